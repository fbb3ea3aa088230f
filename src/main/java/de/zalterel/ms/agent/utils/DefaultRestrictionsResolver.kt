/*
 * Reads the Android managed configuration from RestrictionsManager and copies it into
 * AppConfigService. fetchManagedConfig reports the raw restrictions, then applies global flags,
 * the MS settings and the nested "sun" bundle, in that order. The MS and SUN parts compare the
 * incoming checksum with the one persisted under "timestamp" or "timestampSun" and reapply
 * settings only when it changed. When it changed and a valid download URL exists, a profile
 * download starts on the IO dispatcher, and every registered update handler then runs. A checksum
 * that a deleter judges empty removes the matching profiles, restores defaults and resets the
 * persisted checksum.
 */
package de.zalterel.ms.agent.utils

import android.content.Context
import android.content.RestrictionEntry
import android.content.RestrictionsManager
import android.os.Bundle
import dagger.hilt.android.qualifiers.ApplicationContext
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.service.ProcessProfileDownloadService
import de.zalterel.ms.agent.service.ProcessProfileDownloadService.Companion.isValid
import de.zalterel.ms.agent.service.RestrictionsFeedbackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the one handler map is shared by everyone who registers handlers.
 */
@Singleton
class DefaultRestrictionsResolver
@Inject
constructor(
    @ApplicationContext
    private val context: Context,
    private val keyValuePersistenceService: KeyValuePersistenceService,
    private val processProfileDownloadService: ProcessProfileDownloadService,
    private val logging: LoggingService,
    private val restrictionsFeedbackService: RestrictionsFeedbackService,
    private val appConfigService: AppConfigService,
    private val mobSecProfileDeleter: MobSecProfileDeleter,
    private val unifiedNetworksProfileDeleter: UnifiedNetworksProfileDeleter,
) : RestrictionsResolver {
    // Registering an identifier again replaces its earlier handler.
    private val updateHandler = mutableMapOf<String, () -> Unit>()

    override fun addUpdateHandler(
        identifier: String,
        func: () -> Unit,
    ) {
        updateHandler[identifier] = func
    }

    override fun removeUpdateHandler(identifier: String) {
        updateHandler.remove(identifier)
    }

    override fun triggerUpdate() {
        // Iterating over a copy lets a handler add or remove handlers without disturbing this
        // loop.
        updateHandler.toMap().forEach {
            it.value.invoke()
        }
    }

    override fun fetchManagedConfigAsync() {
        // The work runs in a new scope that nothing cancels, so this call returns before any
        // settings are applied.
        CoroutineScope(Dispatchers.Default).launch {
            fetchManagedConfig() // load the settings asynchronously
        }
    }

    override fun fetchManagedConfig() {
        log("fetchManagedConfig")
        val manager = context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
        // The manifest entries list which keys to look for; applicationRestrictions holds the
        // values the administrator actually set.
        val appRestrictions = manager.getManifestRestrictions(context.packageName)
        val applicationRestrictions = manager.applicationRestrictions

        // report the current configuration
        log("fetchManagedConfig - restrictionsFeedbackService.reportRestrictions")
        restrictionsFeedbackService.reportRestrictions(applicationRestrictions, appRestrictions)

        log("fetchManagedConfig - applicationRestrictions $applicationRestrictions")
        log("fetchManagedConfig - get global settings")
        fetchGlobalSettings(applicationRestrictions, appRestrictions)
        log("fetchManagedConfig - try to get MS")
        fetchMS(applicationRestrictions, appRestrictions)
        log("fetchManagedConfig - try to get SUN")
        fetchSUN(applicationRestrictions, appRestrictions)
    }

    override fun fetchGlobalSettings(
        applicationRestrictions: Bundle,
        manifestRestrictions: List<RestrictionEntry>,
    ) {
        // Only keys declared in the manifest are read, and a flag missing from the bundle counts
        // as true.
        for (entry in manifestRestrictions) {
            when (entry.key) {
                "allowAddProfiles" -> {
                    val allowAddProfiles = applicationRestrictions.getBoolean("allowAddProfiles", true)
                    appConfigService.allowAddProfiles = allowAddProfiles
                    logging.addLog(
                        ClientLogType.INFORMATION,
                        "DefaultRestrictionsResolver/resolveRestriction allowAddProfiles: $allowAddProfiles resolved",
                    )
                }

                "allowVPNSuspend" -> {
                    val allowVPNSuspend = applicationRestrictions.getBoolean("allowVPNSuspend", true)
                    appConfigService.allowVPNSuspend = allowVPNSuspend
                    logging.addLog(
                        ClientLogType.INFORMATION,
                        "DefaultRestrictionsResolver/resolveRestriction allowVPNSuspend: $allowVPNSuspend resolved",
                    )
                }
            }
        }
    }

    override fun fetchMS(
        applicationRestrictions: Bundle,
        manifestRestrictions: List<RestrictionEntry>,
    ) {
        // A missing checksum reads as MobSecProfileDeleter.CHECKSUM_DEFAULT, which the next check
        // can classify as an empty bundle.
        val currentChecksum = applicationRestrictions.getInt(
            "checksum",
            MobSecProfileDeleter.CHECKSUM_DEFAULT,
        )

        if (mobSecProfileDeleter.isBundleEmpty(currentChecksum)) {
            mobSecProfileDeleter.deleteMsProfile()
            appConfigService.restoreDefaults()

            // The reset comes before oldChecksum is read, so after a wipe any positive checksum
            // counts as new.
            keyValuePersistenceService.setInteger(0, "timestamp")
        }

        val oldChecksum = keyValuePersistenceService.getInteger("timestamp")
        val newChecksum = currentChecksum

        // Example: stored 5 and incoming 7 applies the settings; incoming 5, 0 or a negative value
        // only logs. Any non-positive checksum never applies settings.
        if (newChecksum > 0 && newChecksum != oldChecksum) {
            log("fetchManagedConfig - new checksum $newChecksum")
            for (entry in manifestRestrictions) {
                when (entry.key) {
                    "excludeWlanFromVpn" -> {
                        val excludeWlanFromVpn = applicationRestrictions.getBoolean(entry.key, false)
                        appConfigService.excludeWlanFromVpn = excludeWlanFromVpn

                        logging.addLog(
                            ClientLogType.INFORMATION,
                            "DefaultRestrictionsResolver/resolveRestriction excludeWlanFromVpn: $excludeWlanFromVpn resolved",
                        )
                    }

                    "exclude_ssid" -> {
                        // This property contains a list of Strings, stored comma-separated.
                        val exclude_ssid = applicationRestrictions.getStringArray(entry.key)?.joinToString(",") ?: ""
                        // Example: the array ["home","office"] becomes "home,office"; a missing
                        // array becomes an empty string.
                        appConfigService.exclude_ssid = exclude_ssid

                        logging.addLog(
                            ClientLogType.INFORMATION,
                            "DefaultRestrictionsResolver/resolveRestriction exclude_ssid: $exclude_ssid resolved",
                        )
                    }

                    "vpnConfigDownloadUrl" -> {
                        val configUrl = applicationRestrictions.getString(entry.key)

                        if (configUrl != null) {
                            // A missing URL leaves the previously stored value untouched instead
                            // of clearing it.
                            appConfigService.vpnConfigDownloadUrl = configUrl

                            logging.addLog(
                                ClientLogType.INFORMATION,
                                "DefaultRestrictionsResolver/resolveRestriction vpnConfigDownloadUrl resolved",
                            )
                        } else {
                            logging.addLog(
                                ClientLogType.INFORMATION,
                                "DefaultRestrictionsResolver/resolveRestrictions vpnConfigDownloadUrl was null. I will use the old value",
                            )
                        }
                    }

                    "disallowedApplications" -> {
                        // An absent key yields an empty string, which overwrites any earlier
                        // value.
                        val disallowedApplications = applicationRestrictions.getString(entry.key, "")
                        appConfigService.disallowedApplications = disallowedApplications

                        logging.addLog(
                            ClientLogType.INFORMATION,
                            "DefaultRestrictionsResolver/resolveRestriction disallowedApplications: $disallowedApplications resolved",
                        )
                    }

                    "allowedApplications" -> {
                        val allowedApplications = applicationRestrictions.getString(entry.key, "")
                        appConfigService.allowedApplications = allowedApplications

                        logging.addLog(
                            ClientLogType.INFORMATION,
                            "DefaultRestrictionsResolver/resolveRestriction allowedApplications: $allowedApplications resolved",
                        )
                    }

                    "licenseCheckUrl" -> {
                        val configUrl = applicationRestrictions.getString(entry.key)

                        if (configUrl != null) {
                            appConfigService.licenseCheckUrl = configUrl

                            logging.addLog(
                                ClientLogType.INFORMATION,
                                "DefaultRestrictionsResolver/resolveRestriction licenseCheckUrl resolved",
                            )
                        } else {
                            logging.addLog(
                                ClientLogType.INFORMATION,
                                "DefaultRestrictionsResolver/resolveRestrictions licenseCheckUrl was null. I will use the old value",
                            )
                        }
                    }

                    else -> {
                        // Ignore everything else
                    }
                }
            }

            // The URL is read again from the bundle, not from appConfigService, so a stored URL
            // from an earlier run does not start a download.
            val configUrl = applicationRestrictions.getString("vpnConfigDownloadUrl")

            if (configUrl.isValid()) {
                CoroutineScope(Dispatchers.IO).launch {
                    // The checksum is passed as the identifier for the download.
                    processProfileDownloadService.downloadWithUuid(newChecksum)
                }
            }

            // Handlers run right after the download is launched, without waiting for it to finish.
            triggerUpdate()
        } else {
            log("fetchManagedConfig - old checksum $newChecksum")
        }
    }

    override fun fetchSUN(applicationRestrictions: Bundle, manifestRestrictions: List<RestrictionEntry>) {
        // SUN settings live in a nested bundle, and their checksum is a string; a missing bundle
        // or key both give CHECKSUM_SUN_DEFAULT.
        val sunBundle = applicationRestrictions.getBundle("sun")
        val currentSunChecksum = sunBundle?.getString(
            "sunChecksum",
            UnifiedNetworksProfileDeleter.CHECKSUM_SUN_DEFAULT,
        ) ?: UnifiedNetworksProfileDeleter.CHECKSUM_SUN_DEFAULT

        if (unifiedNetworksProfileDeleter.isBundleEmpty(currentSunChecksum)) {
            unifiedNetworksProfileDeleter.deleteSUNProfiles()
            appConfigService.restoreSunDefaults()

            // The persisted "0" matches the guard below, so a wiped state stays idle until a real
            // checksum arrives.
            keyValuePersistenceService.setString("0", "timestampSun")
        }

        val oldChecksum = keyValuePersistenceService.getString("timestampSun")
        val newChecksum = currentSunChecksum

        // Example: a stored "abc" and an incoming "abd" apply; an incoming "0", an unchanged value
        // or a missing bundle only log.
        if (sunBundle != null && newChecksum != "0" && newChecksum != oldChecksum) {
            val uncConfigDownloadUrl = sunBundle.getString("sunConfigDownloadUrl")

            if (uncConfigDownloadUrl != null) {
                appConfigService.sunConfigDownloadUrl = uncConfigDownloadUrl

                logging.addLog(
                    ClientLogType.INFORMATION,
                    "DefaultRestrictionsResolver/resolveRestriction configDownloadUrl resolved",
                )
            } else {
                logging.addLog(
                    ClientLogType.INFORMATION,
                    "DefaultRestrictionsResolver/resolveRestrictions configDownloadUrl was null. I will use the old value",
                )
            }

            log("sun - resolveRestriction uncConfigDownloadUrl resolved: $uncConfigDownloadUrl")

            val sunConfigUploadUrl = sunBundle.getString("sunConfigUploadUrl")

            if (sunConfigUploadUrl != null) {
                appConfigService.sunConfigUploadUrl = sunConfigUploadUrl

                logging.addLog(
                    ClientLogType.INFORMATION,
                    "DefaultRestrictionsResolver/resolveRestriction configUploadUrl resolved",
                )
            } else {
                logging.addLog(
                    ClientLogType.INFORMATION,
                    "DefaultRestrictionsResolver/resolveRestrictions configUploadUrl was null. I will use the old value",
                )
            }

            log("sun - resolveRestriction configUploadUrl resolved: $sunConfigUploadUrl")

            // The URL is read back from appConfigService, so when the bundle lacks it, the
            // previously stored URL still starts a download.
            val sunUrl = appConfigService.sunConfigDownloadUrl

            log("sun download url: $sunUrl")

            if (sunUrl.isValid()) {
                CoroutineScope(Dispatchers.IO).launch {
                    // The current SUN checksum is passed to the download as its identifier.
                    processProfileDownloadService.downloadSUNWithUUID(currentSunChecksum)
                }
            }

            triggerUpdate()
        } else {
            log("fetchManagedConfig - old checksum $newChecksum")
        }
    }

    companion object {
        private const val TAG = "DefaultRestrictionsResolver"
    }
}
