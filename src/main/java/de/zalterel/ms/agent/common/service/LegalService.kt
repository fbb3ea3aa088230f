/*
 * Decides whether the stored privacy and EULA acceptances match the versions this build expects,
 * reading both persistence services on every check.
 */
package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.storage.EulaPersistenceService
import de.zalterel.ms.agent.common.storage.PrivacyPersistenceService

class LegalService(
    val expectedPrivacyVersion: Int,
    val expectedEulaVersion: Int,
    private val privacyPersistenceService: PrivacyPersistenceService,
    private val eulaPersistenceService: EulaPersistenceService,
) {

    val isBothCompliant: Boolean
        get() = (isPrivacyCompliant && isEulaCompliant)

    /**
     * An explicit disagreement wins over a matching version. Example: with 3 expected, a stored 3
     * is compliant only while no disagreement is recorded, and a stored 2 is not compliant.
     */
    val isPrivacyCompliant: Boolean
        get() = (!isPrivacyExplicitDisagreed && privacyPersistenceService.privacyAccepted == expectedPrivacyVersion)

    val isEulaCompliant: Boolean
        get() = (!isEulaExplicitDisagreed && eulaPersistenceService.eulaAccepted == expectedEulaVersion)

    /**
     * Without an argument this stores the expected version, which makes privacy compliant unless a
     * disagreement is recorded.
     */
    fun setPrivacyAccepted(version: Int = expectedPrivacyVersion) {
        privacyPersistenceService.privacyAccepted = version
    }

    fun setEulaAccepted(version: Int = expectedEulaVersion) {
        eulaPersistenceService.eulaAccepted = version
    }

    fun setPrivacyExplicitDisagreed() {
        privacyPersistenceService.setPrivacyExplicitDisagreed()
    }

    val isPrivacyExplicitDisagreed
        get() = privacyPersistenceService.isPrivacyExplicitDisagreed()

    fun setEulaExplicitDisagreed() {
        eulaPersistenceService.setEulaExplicitDisagreed()
    }

    val isEulaExplicitDisagreed
        get() = eulaPersistenceService.isEulaExplicitDisagreed()
}
