/*
 * Reports keyed app states through the androidx enterprise feedback reporter, chiefly an
 * installation GUID that is created once, kept in key-value storage and sent RSA-encrypted. Both
 * write overloads turn their items into KeyedAppState objects with INFO severity and hand them to
 * submit. Submit reports only while legalService.isBothCompliant is true, and otherwise only logs
 * an error. Immediate writes go through setStatesImmediate and the rest through setStates. A
 * non-success status from either callback is logged as an error.
 */
package de.zalterel.ms.agent.service

import androidx.enterprise.feedback.KeyedAppState
import androidx.enterprise.feedback.KeyedAppStatesCallback
import androidx.enterprise.feedback.KeyedAppStatesReporter

import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.service.LegalService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.utils.RSA

import java.security.PublicKey

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KeyedAppStateService @Inject constructor(
    private val keyValueService: KeyValuePersistenceService,
    private val reporter: KeyedAppStatesReporter,
    private val generator: UuidGenerator,
    private val loggingService: LoggingService,
    private val legalService: LegalService
) {
    companion object {
        const val INSTALLATION_GUID_DESCRIPTION = "The installation's GUID"
    }

    fun reportGuid(publicKey: PublicKey?=null) {
        // The GUID is generated and stored only when the key is missing, so later calls reuse the
        // same value and always report the same identifier.
        val installationGuid = if (!keyValueService.hasKey("installationGuid")) {
            val guid = generator.generateUuid()
            keyValueService.setString(guid, "installationGuid")
            guid
        } else {
            keyValueService.getString("installationGuid")
        }
        log("KeyedAppStateService.reportGuid $installationGuid")
        // With no key passed, the single-argument RSA.encrypt is used; otherwise the caller's
        // public key encrypts the GUID. In both cases the GUID is sent immediately.
        if(publicKey==null){
            write(KeyedAppStateData("installationGuid", RSA.encrypt(installationGuid), INSTALLATION_GUID_DESCRIPTION), true)
        }else{
            write(KeyedAppStateData("installationGuid", RSA.encrypt(installationGuid, publicKey), INSTALLATION_GUID_DESCRIPTION), true)
        }

    }

    fun write(item: KeyedAppStateData, immediate: Boolean) {
        // A single item is wrapped in a one-element set, so both overloads share the same submit
        // path.
        submit(hashSetOf(createKeyedAppState(item.key, item.data, item.message)), immediate)
    }

    fun write(data: Array<out KeyedAppStateData>, immediate: Boolean) {
        // Each item maps to one KeyedAppState, and the results are collected into a HashSet before
        // submit; an empty array submits an empty set.
        submit(
            data.map {
                createKeyedAppState(it.key, it.data, it.message)
            }.toHashSet(),
            immediate
        )
    }

    private fun createKeyedAppState(key: String, data: String, message: String) =
        KeyedAppState.builder()
            .setKey(key)
            .setMessage(message)
            .setSeverity(KeyedAppState.SEVERITY_INFO)
            .setData(data)
            .build()

    private fun submit(states: Collection<KeyedAppState>, immediate: Boolean) {
        // When not compliant, the states are dropped rather than kept, so a later call must write
        // them again.
        if (legalService.isBothCompliant) {
            if (immediate) {
                // Only non-success status codes are logged, including the throwable's message when
                // there is one; success produces no log.
                reporter.setStatesImmediate(states) { statusCode: Int, throwable: Throwable? ->
                    if (statusCode != KeyedAppStatesCallback.STATUS_SUCCESS) {
                        loggingService.addLog(
                            ClientLogType.ERROR,
                            "Error submitting KeyedAppState. code: $statusCode, ${throwable?.localizedMessage} "
                        )
                    }
                }
            } else {
                reporter.setStates(states) { statusCode: Int, throwable: Throwable? ->
                    if (statusCode != KeyedAppStatesCallback.STATUS_SUCCESS) {
                        loggingService.addLog(
                            ClientLogType.ERROR,
                            "Error submitting KeyedAppState. code: $statusCode, ${throwable?.localizedMessage} "
                        )
                    }
                }
            }
        } else {
            log("KeyedAppStateService.submit Error submitting KeyedAppState. Privacy Policy or EULA is not accepted.")
            loggingService.addLog(
                ClientLogType.ERROR,
                "Error submitting KeyedAppState. Privacy Policy or EULA is not accepted."
            )
        }

    }
}
