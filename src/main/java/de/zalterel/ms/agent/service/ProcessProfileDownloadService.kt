/*
 * Fetches VPN profile configurations from the server and stores them as app profiles, in two
 * flows: a zip download parsed into one MOBSEC profile, and a JSON payload turned into one UNC
 * WireGuard profile per entry. Both flows stop early unless both legal agreements are accepted.
 * Both address the server with a URL ending in the SHA-256 hash of the stored installation GUID,
 * and both process only an OK response. Processing merges each new config with a matching stored
 * profile so user state survives, saves the checksum under its own key, and reconnects when the
 * running connection uses a changed profile. The WireGuard flow also keeps one private key in
 * key-value storage and posts its public half, tracking success in a flag.
 */
package de.zalterel.ms.agent.service

import android.content.Context

import androidx.core.content.FileProvider
import androidx.work.WorkManager

import dagger.hilt.android.qualifiers.ApplicationContext

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.logging.ClientLogType
import de.zalterel.ms.agent.common.logging.LoggingService
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.LegalService
import de.zalterel.ms.agent.common.service.ProfileService
import de.zalterel.ms.agent.common.service.SunConfigRequestService
import de.zalterel.ms.agent.common.service.VpnManagementService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.sun.WireGuardConfigSUNSerializer
import de.zalterel.ms.agent.common.utils.log
import de.zalterel.ms.agent.common.utils.StringConverter
import de.zalterel.ms.agent.common.utils.WireGuardConfigExtension.toVpnProfileConfig
import de.zalterel.ms.agent.utils.UnifiedNetworksProfileDeleter
import de.zalterel.ms.wireguard.SunKeyWorker
import de.zalterel.ms.wireguard.crypto.Key
import de.zalterel.ms.wireguard.crypto.KeyPair

import io.ktor.http.HttpStatusCode

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

@Singleton
class ProcessProfileDownloadService @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val keyValuePersistenceService: KeyValuePersistenceService,
    private val folderParser: FolderParser,
    private val profileService: ProfileService,
    private val downloadService: DownloadService,
    private val vpnManagementService: VpnManagementService,
    private val logging: LoggingService,
    private val certificateService: CertificateService,
    private val appConfigService: AppConfigService,
    private val legalService: LegalService,
    private val sunConfigRequestService: SunConfigRequestService,
    private val unifiedNetworksProfileDeleter: UnifiedNetworksProfileDeleter,
    private val workManager: WorkManager
) {
    /**
     * The checksum is stored only after a downloaded zip has been parsed and saved, so a rejected
     * or failed download leaves the previous value in place. Any status other than 200, or a
     * missing file, is logged and otherwise ignored.
     */
    fun downloadWithUuid(checksum: Int) {
        if (!legalService.isBothCompliant) {
            logging.addLog(
                ClientLogType.ERROR, "Don't download VPN config. Eula or Privacy is not accepted."
            )
            return
        }

        // buildUrl returns null when no installation GUID is stored, which falls through to the
        // error log below.
        buildUrl(appConfigService.vpnConfigDownloadUrl)?.let {
            downloadService.download(it) { responseStatus: Int, zipFile: File? ->
                logging.addLog(
                    ClientLogType.INFORMATION,
                    "ProcessProfileDownloadService/resolve downloadWithUuid attempt response status: $responseStatus"
                )

                if (responseStatus == 200 && zipFile != null) {
                    process(zipFile, checksum)
                }
            }
        } ?: logging.addLog(
            ClientLogType.ERROR, "No valid download URL. Is the UUID missing?"
        )
    }

    private fun process(zipFile: File, checksum: Int) {
        try {
            // The zip is exposed through the FileProvider authority made of the package name plus
            // ".provider", so the parser can open it by content URI string. A file outside the
            // provider's configured paths makes this throw, which lands in the outer catch.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                zipFile
            )

            // A parse failure returns here before any profile or the stored checksum is touched.
            val newVpnProfileConfig = try {
                folderParser.buildVpnProfileConfig(uri.toString(), ProfileHelper.MOBSEC, "application/zip")
            } catch (e: ParseConfigException) {
                logging.addLog(ClientLogType.ERROR, "Error downloading VPN config. $e")
                return
            }

            val profiles = profileService.getProfiles()
            var existingMobileSecureProfile: VpnProfileConfig? = null
            // Only the first stored profile of type MOBSEC is reused; any later ones of that type
            // are left as they are.
            for (profile in profiles) {
                if (profile.profileType == ProfileHelper.MOBSEC) {
                    existingMobileSecureProfile = profile
                    break
                }
            }

            // Allowed and disallowed applications and excluded WLAN SSIDs are always set from the
            // app configuration, replacing whatever the parsed config carried.
            newVpnProfileConfig.allowedApplications =
                StringConverter.commaSeparatedStringToList(
                    appConfigService.allowedApplications
                )
            newVpnProfileConfig.disallowedApplications =
                StringConverter.commaSeparatedStringToList(
                    appConfigService.disallowedApplications
                )
            newVpnProfileConfig.excludedWlanSsids =
                StringConverter.commaSeparatedStringToList(
                    appConfigService.exclude_ssid
                )

            // Updating keeps the stored profile's uuid, title, widget and active flags, so the
            // user's choices survive a refresh; monitoring is requested in both branches.
            if (existingMobileSecureProfile != null) {
                newVpnProfileConfig.profileType = ProfileHelper.MOBSEC
                newVpnProfileConfig.uuid = existingMobileSecureProfile.uuid
                newVpnProfileConfig.title = existingMobileSecureProfile.title
                newVpnProfileConfig.isOnWidget = existingMobileSecureProfile.isOnWidget
                newVpnProfileConfig.isActive = existingMobileSecureProfile.isActive
                newVpnProfileConfig.isMonitoringRequested = true
                // Remember-me is true only when stored credentials exist and neither part is an
                // empty string; for example ("user", "") gives false, while ("user", "pw") gives
                // true.
                val isCredentialsRememberMe = existingMobileSecureProfile.openVpnConfig!!
                    .credentials != null && existingMobileSecureProfile.openVpnConfig!!
                    .credentials?.first != "" && existingMobileSecureProfile.openVpnConfig!!
                    .credentials?.second != ""

                newVpnProfileConfig.credentialsRememberMe = isCredentialsRememberMe
                profileService.updateProfile(newVpnProfileConfig)
            } else {
                // A new profile gets a fixed default title and becomes the active one.
                newVpnProfileConfig.title = "Examplecorp Shield"
                newVpnProfileConfig.profileType = ProfileHelper.MOBSEC
                newVpnProfileConfig.isMonitoringRequested = true
                newVpnProfileConfig.isActive = true
                profileService.addProfile(newVpnProfileConfig)
            }

            // Written only after the profile is saved, so an exception earlier skips it.
            keyValuePersistenceService.setInteger(checksum, "timestamp")

            // A reconnect is issued only when a connection is up and the active profile is an MS
            // one, so other connections are left alone.
            if (vpnManagementService.isConnected()) {
                val activeProfile = profileService.getActiveProfile()
                if (activeProfile != null && ProfileHelper.isMs(activeProfile)) {
                    vpnManagementService.reconnect()
                }
            }

            // The certificate authority is installed after saving, and only when the parsed
            // OpenVPN config carries one.
            val certificateAuthority = newVpnProfileConfig.openVpnConfig?.certificateAuthority
            if (certificateAuthority != null) {
                certificateService.install(certificateAuthority)
            }
        } catch (e: Exception) {
            logging.addLog(
                ClientLogType.EXCEPTION, "${TAG}/process Exception: ${e.message}"
            )
        }
    }

    /**
     * Uses the same compliance gate and URL building as the zip flow; here the checksum is a
     * string stored under "timestampSun".
     */
    fun downloadSUNWithUUID(checksum: String) {
        if (!legalService.isBothCompliant) {
            logging.addLog(
                ClientLogType.ERROR, "Don't download VPN config. Eula or Privacy is not accepted."
            )
            return
        }

        val url = buildUrl(appConfigService.sunConfigDownloadUrl)

        if (url != null) {
            sunConfigRequestService.getSunConfig(url) { responseStatus: HttpStatusCode?, json: String? ->
                logging.addLog(
                    ClientLogType.INFORMATION,
                    "$TAG/resolve downloadWithUuid for UNC attempt response status: $responseStatus"
                )
                log("sun: config: get result - status - $responseStatus, config - $json")
                // Only HttpStatusCode.OK with a body is processed; a null status or body is just
                // logged.
                if (responseStatus == HttpStatusCode.OK && json != null) {
                    processSUN(json, checksum)
                }
            }
        } else {
            logging.addLog(
                ClientLogType.ERROR, "No valid download URL for wireguard. Is the UUID missing?"
            )
        }
    }

    /**
     * Order matters: the private key is obtained before any config is built, because each config
     * is built from it. The parsed list is also handed to the deleter before the loop re-adds or
     * updates profiles.
     */
    fun processSUN(sunJson: String, checksum: String) {
        try {
            log("sun: try parsing json to wg-config")
            val iDsOfUpdatedProfiles = mutableListOf<String?>()

            val jsonObject = JSONObject(sunJson)
            // The payload's "data" field holds the network list as a nested JSON string; if it is
            // missing, getString throws and the outer catch logs it.
            val unifiedNetworksJson = jsonObject.getString("data")

            val serializer = WireGuardConfigSUNSerializer()
            val wireGuardConfigsFromJson = serializer.parse(unifiedNetworksJson)

            val key = handleSunKey()

            // The deleter receives the full parsed list before any profile is written.
            unifiedNetworksProfileDeleter.deleteUpdatedSUNProfiles(wireGuardConfigsFromJson.wireGuard)

            for ((index, wgConfig) in wireGuardConfigsFromJson.wireGuard.withIndex()) {
                log("sun wgConfig - $wgConfig")
                val newVpnProfileConfig = try {
                    wgConfig.toConfig(key).toVpnProfileConfig(wgConfig.name, wgConfig.id)
                } catch (e: ParseConfigException) {
                    logging.addLog(ClientLogType.ERROR, "Error downloading wireguard VPN config. $e")
                    // A parse failure ends the whole run. Entries after it are skipped and the
                    // checksum is not saved, while profiles written earlier in the loop stay
                    // saved.
                    return
                }
                var existingSUNProfile: VpnProfileConfig? = null
                // Matching compares stored uuids against the entry id. The profile list is re-read
                // on each iteration, so profiles added earlier in this loop are seen too.
                for (profile in profileService.getProfiles()) {
                    if (profile.uuid == wgConfig.id) {
                        existingSUNProfile = profile; break
                    }
                }

                if (existingSUNProfile != null) {
                    newVpnProfileConfig.profileType = ProfileHelper.UNC
                    // The stored key pair replaces the one built from the shared key, so an
                    // existing profile keeps its interface keys.
                    newVpnProfileConfig.wireGuardConfig?.interfaze?.keyPair =
                        existingSUNProfile.wireGuardConfig?.interfaze?.keyPair!!

                    newVpnProfileConfig.isOnWidget = existingSUNProfile.isOnWidget
                    newVpnProfileConfig.isActive = existingSUNProfile.isActive
                    newVpnProfileConfig.isMonitoringRequested = wgConfig.options.isMonitoring

                    profileService.updateProfile(newVpnProfileConfig)
                    // An updated profile counts as changed when its wg-quick text or its
                    // monitoring flag differs from the stored one; only those uuids are collected
                    // for the reconnect check.
                    if (existingSUNProfile.wireGuardConfig!!.toWgQuickString() != newVpnProfileConfig.wireGuardConfig!!.toWgQuickString() || existingSUNProfile.isMonitoringRequested != newVpnProfileConfig.isMonitoringRequested) {
                        if (newVpnProfileConfig.uuid != null) iDsOfUpdatedProfiles.add(
                            newVpnProfileConfig.uuid
                        )
                    }
                } else {
                    newVpnProfileConfig.profileType = ProfileHelper.UNC
                    newVpnProfileConfig.isMonitoringRequested = wgConfig.options.isMonitoring
                    // Among newly added profiles only the payload's last entry becomes active;
                    // with three new entries, index 2 (lastIndex) is active and indices 0 and 1
                    // are not.
                    newVpnProfileConfig.isActive = index == wireGuardConfigsFromJson.wireGuard.lastIndex
                    profileService.addProfile(newVpnProfileConfig)
                }
            }

            keyValuePersistenceService.setString(checksum, "timestampSun")

            // Reconnects only when the active profile's uuid is among the changed ones. Only
            // non-null uuids are collected, so a missing active profile, whose uuid reads as null,
            // never matches.
            if (vpnManagementService.isConnected() && iDsOfUpdatedProfiles.contains(
                    profileService.getActiveProfile()?.uuid
                )
            ) {
                vpnManagementService.reconnect()
            }
        } catch (e: Exception) {
            logging.addLog(
                ClientLogType.EXCEPTION, "$TAG/process Exception: ${e.message}"
            )
        }
    }

    /**
     * Returns the base64 private key used to build WireGuard configs. When "postStatusSunKey" is
     * true, the stored key is returned without contacting the server. Otherwise the key is created
     * or loaded, its public half is posted, and the key is returned whether or not the post
     * callback has run.
     */
    private fun handleSunKey(): String {
        return if (keyValuePersistenceService.getBoolean("postStatusSunKey")) {
            log("sun: get existing key without POST")
            keyValuePersistenceService.getString("sunKey")
        } else {
            log("sun: POST")
            // Marks the key as not yet posted before the request, so only a 200 or 201 response
            // sets the flag to true.
            keyValuePersistenceService.setBoolean(false, "postStatusSunKey")
            val key = generateOrGetSunKey()
            val postUrl = buildUrl(appConfigService.sunConfigUploadUrl)
            if (postUrl == null) {
                logging.addLog(ClientLogType.INFORMATION, "VPN: Invalid DownloadUrl")
                // Without an upload URL the key is still returned, and the flag stays false, so
                // the next call takes this branch again.
                return key
            }
            // Only the public key derived from the private key is sent; the private key stays in
            // storage.
            val keyPair = KeyPair(Key.fromBase64(key))
            val publicKey = keyPair.publicKey.toBase64()
            sunConfigRequestService.postPublicKey(postUrl, publicKey) {
                log("sun: config post result - status - $it")
                // Responses 201 and 200 both mark the key as posted, and 403 and 404 clear the
                // flag. Any other status hands the retry to SunKeyWorker through the work manager.
                if (it == HttpStatusCode.Created) {
                    logging.addLog(
                        ClientLogType.INFORMATION, "VPN: Key exchange succeeded. Key was written"
                    )
                    keyValuePersistenceService.setBoolean(true, "postStatusSunKey")
                } else if (it == HttpStatusCode.OK) {
                    logging.addLog(
                        ClientLogType.INFORMATION,
                        "VPN: Key exchange succeeded. Key already existed or overwritten"
                    )
                    keyValuePersistenceService.setBoolean(true, "postStatusSunKey")
                } else if (it == HttpStatusCode.Forbidden) {
                    logging.addLog(
                        ClientLogType.INFORMATION,
                        "VPN: Key exchange failed. Authentication error due to used token."
                    )
                    keyValuePersistenceService.remove("postStatusSunKey")
                } else if (it == HttpStatusCode.NotFound) {
                    logging.addLog(
                        ClientLogType.INFORMATION,
                        "VPN: Key exchange failed. SUN profile got deleted in the meantime."
                    )
                    keyValuePersistenceService.remove("postStatusSunKey")
                } else {
                    logging.addLog(
                        ClientLogType.INFORMATION, "VPN: Initial key exchange failed. Client will retry."
                            )
                    SunKeyWorker.postPublicKey(workManager)
                }
            }
            key
        }
    }

    /**
     * A key is generated only when no "sunKey" entry exists, and it is stored at once, so repeated
     * calls return the same key.
     */
    private fun generateOrGetSunKey(): String {
        return if (!keyValuePersistenceService.hasKey("sunKey")) {
            log("sun: generate new key")
            val key = Key.generatePrivateKey().toBase64()
            keyValuePersistenceService.setString(key, "sunKey")
            key
        } else {
            log("sun: key exists")
            keyValuePersistenceService.getString("sunKey")
        }
    }

    fun buildUrl(initialUrl: String): String? {
        log("ProcessProfileDownloadService - buildUrl")
        return if (keyValuePersistenceService.hasKey("installationGuid")) {
            val installationGuid =
                keyValuePersistenceService.getString("installationGuid")
            logging.addLog(
                ClientLogType.INFORMATION, "$TAG/buildUrl"
            )
            "$initialUrl/${CryptoToolkit.getSHA256Hash(installationGuid)}"
        } else {
            null
        }
    }

    companion object {
        private const val TAG = "ProcessProfileDownloadService"
        fun String?.isValid(): Boolean =
            this != null && this.matches("(http|https)://[a-zA-Z0-9\\-.]+\\.[a-zA-Z]{2,3}(\\S*)?".toRegex())
    }
}
