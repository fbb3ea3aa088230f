/*
 * Assembles the lines of a diagnostic info list: app version and build constants, device model and
 * Android version, management state, app configuration, installation id, IP addresses and proxy,
 * plus extra lines that depend on the active profile. Every value except the constants is a
 * getter, so each getInfo call queries the injected services, network interfaces and
 * ConnectivityManager anew. Several labels come from the translation service and are prefixed
 * directly to the value without a separator.
 */
package de.zalterel.ms.agent.service

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfig
import de.zalterel.ms.agent.common.profiles.ProfileHelper
import de.zalterel.ms.agent.common.resource.string.StringResource
import de.zalterel.ms.agent.common.resource.string.TranslationService
import de.zalterel.ms.agent.common.service.AppConfigService
import de.zalterel.ms.agent.common.service.DeviceInformationService
import de.zalterel.ms.agent.common.service.WifiManagerService
import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService
import de.zalterel.ms.agent.common.storage.LicenseExpirationPersistenceService
import de.zalterel.ms.agent.utils.AndroidCertificateToolbox
import java.net.NetworkInterface
import java.util.Date
import java.util.Enumeration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidDeviceInfoService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val keyValuePersistenceService: KeyValuePersistenceService,
    private val licenseExpirationPersistenceService: LicenseExpirationPersistenceService,
    private val translationService: TranslationService,
    private val appConfigService: AppConfigService,
    private val timeFormatter: AndroidTimeFormatter,
    private val wifiManager: WifiManagerService,
    private val devicePolicyManagerService: DevicePolicyManagerService,
    private val userManagerService: UserManagerService


) : DeviceInformationService {

    /**
     * Version, variant and build date are fixed values held in the class and do not read package
     * metadata.
     */
    private val versionCode = "275"
    private val versionName = "3.0.0"
    private val manufacturer = Build.MANUFACTURER
    private val model = Build.MODEL
    private val androidVersion = Build.VERSION.RELEASE

    /**
     * toString formats the timestamp in the device's default time zone when the singleton is
     * created.
     */
    private val buildDate = Date(1731426526815L).toString()
    private val buildVariant = "release"

    private val emmType: String
        get() =
            when (devicePolicyManagerService.requestEmmType()) {
                // Any other result from requestEmmType maps to the "No Emm Recognized" text.
                EmmType.PROFILE -> "Running In Work Profile"
                EmmType.DEVICE -> "Running On Fully Managed Device"
                else -> "No Emm Recognized"
            }

    private val isVpnConfigForbidden: Boolean
        get() = userManagerService.isVpnConfigForbidden

    private val deviceWifiIp: String
        get() {
            return wifiManager.getWifiIp()
        }

    private val deviceCellIp: String
        get() {
            return try {
                // Returns the host address of the first non-loopback address on any interface in
                // enumeration order, so it can be a Wi-Fi, VPN or IPv6 address rather than a
                // cellular one.
                val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val intf: NetworkInterface = en.nextElement()
                    val addresses = intf.inetAddresses
                    while (addresses.hasMoreElements()) {
                        val inetAddress = addresses.nextElement()
                        if (!inetAddress.isLoopbackAddress) {
                            // A null hostAddress gives "unknown" and ends the search instead of
                            // trying the next address.
                            return inetAddress.hostAddress ?: "unknown"
                        }
                    }
                }
                "n/a"
            } catch (e: Throwable) {
                "n/a"
            }
        }

    private val defaultProxy: String
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val proxy = connectivityManager.defaultProxy
            // With no default proxy, or no host in it, the line shows "n/a".
            return proxy?.host ?: "n/a"
        }

    private val licenseExpirationExpire: String
        get() {
            val expire = licenseExpirationPersistenceService.expire
            return "Mobile Security License valid until: ${timeFormatter.getFormattedTimeFromSeconds(expire)}"
        }

    private val licenseExpirationLastFetch: String
        get() {
            val lastFetch = licenseExpirationPersistenceService.lastFetch
            // A stored zero means no fetch has happened and shows "Never"; expire and terminate
            // have no such check and format zero as a time.
            return if (lastFetch != 0L) {
                "Mobile Security License last fetch: ${timeFormatter.getFormattedTimeFromSeconds(lastFetch)}"
            } else {
                "Mobile Security License last fetch: Never"
            }
        }

    private val licenseExpirationNextFetch: String
        get() {
            val nextFetch = licenseExpirationPersistenceService.nextFetch
            // Zero means no fetch is scheduled, so the next one is expected at the next connection
            // attempt.
            return if (nextFetch != 0L) {
                "Mobile Security License next fetch: ${timeFormatter.getFormattedTimeFromSeconds(nextFetch)}"
            } else {
                "Mobile Security License next fetch: Next connection attempt"
            }
        }

    private val licenseExpirationTerminate: String
        get() {
            val terminate = licenseExpirationPersistenceService.terminate
            return "Mobile Security License grace valid until: ${timeFormatter.getFormattedTimeFromSeconds(terminate)}"
        }

    /**
     * May be null; the info line then shows the text "null".
     */
    private val installationGuid: String? get() = keyValuePersistenceService.getString("installationGuid")

    override fun getInfo(activeProfile: VpnProfileConfig?): MutableList<String> {
        // The sixteen base lines always appear in this order; profile-dependent lines are appended
        // after them.
        return mutableListOf(
            "${translationService.getTranslation(StringResource.VersionName)}$versionName",
            "${translationService.getTranslation(StringResource.VersionCode)}$versionCode",
            "Buildype: $buildVariant",
            "Commit app: 7aef45911b5125f055c6c7650610e071bd15a84c",
            "Commit vpnlib: 0e695a3c985f139b159078441ebb2191ba35abd6",
            "${translationService.getTranslation(StringResource.Manufacturer)}$manufacturer",
            "${translationService.getTranslation(StringResource.Model)}$model",
            "Android Version: $androidVersion",
            "EMM: $emmType",
            "VPN Config forbidden: $isVpnConfigForbidden",
            "AppConfig: ${appConfigService.getStringRepresentation()}",
            "${translationService.getTranslation(StringResource.InstallationGuid)}$installationGuid",
            "${translationService.getTranslation(StringResource.BuildDate)}$buildDate",
            "${translationService.getTranslation(StringResource.CellIp)}$deviceCellIp",
            "${translationService.getTranslation(StringResource.WifiIp)}$deviceWifiIp",
            "${translationService.getTranslation(StringResource.Proxy)}$defaultProxy"
        ).apply {
            // A certificate line is added only for an active profile whose OpenVPN config carries
            // a client certificate.
            activeProfile?.openVpnConfig?.certificate?.let {
                this += "Client Cert CN: ${AndroidCertificateToolbox().getClientCertificateLabelText(it)}"
            }

            // The four license lines appear only when ProfileHelper.isMs accepts the active
            // profile; a null profile skips them.
            if (activeProfile?.let { ProfileHelper.isMs(it) } == true) {
                this += licenseExpirationExpire
                this += licenseExpirationTerminate
                this += licenseExpirationLastFetch
                this += licenseExpirationNextFetch
            }
        }
    }
}
