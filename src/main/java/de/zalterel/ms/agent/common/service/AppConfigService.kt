/*
 * Holds app settings in a key-value store, each under a fixed key. A getter returns the stored
 * value when its key exists and the property's default otherwise, and a setter writes straight to
 * the store, so each access reaches the store. The two restore methods write defaults back rather
 * than removing keys, and getStringRepresentation lists some settings only when their keys exist.
 * licenseCheckUrl differs from the rest: the in-memory flag overwritten replaces it with a fixed
 * address, and its fallback comes from the constructor.
 */
package de.zalterel.ms.agent.common.service

import de.zalterel.ms.agent.common.storage.KeyValuePersistenceService

class AppConfigService(
    private val keyValuePersistenceService: KeyValuePersistenceService,
    private val licenseCheckFallbackUrl: String
) {
    /**
     * Keys under which settings are stored; most are public, and renaming one would leave values
     * saved under the old key unreachable.
     */
    companion object {
        private const val VPN_CONFIG_DOWNLOAD_URL_DEFAULT = ""
        private const val VPN_CONFIG_DOWNLOAD_URL_SUN_DEFAULT = ""
        private const val VPN_CONFIG_UPLOAD_URL_SUN_DEFAULT = ""

        private const val EXCLUDE_WLAN_FROM_VPN_DEFAULT = false
        private const val EXCLUDE_SSID_DEFAULT = ""

        private const val ALLOW_VPN_SUSPEND_DEFAULT = true
        private const val ALLOWED_APPLICATIONS_DEFAULT = ""
        private const val DISALLOWED_APPLICATIONS_DEFAULT = ""
        private const val ALLOW_ADD_PROFILES_DEFAULT = true

        const val LICENSE_CHECK_URL = "licenseUrl"
        const val EXLCUDE_WLAN_FROM_VPN = "ExcludeWiFiFromVPN"

        private const val SUN_PUBKEY_PUSH_URL_DEFAULT = ""
        const val SUN_PUBKEY_PUSH_URL = "sunPubkeyPushUrl"

        const val VPNCONFIG_DOWNLOAD_URL = "vpnConfigDownloadUrl"
        const val VPNCONFIG_DOWNLOAD_URL_SUN = "sunConfigDownloadUrl"
        const val VPNCONFIG_UPLOAD_URL_SUN = "sunConfigUploadUrl"
        const val ALLOW_VPN_SUSPEND = "allowVPNSuspend"
        const val ALLOWED_APPLICATIONS = "allowedApplications"
        const val DISALLOWED_APPLICATIONS = "disallowedApplications"
        const val EXCLUDED_WLAN_SSIDS = "excludedWlanSsids"
        const val ALLOW_ADD_PROFILES = "allowAddProfiles"
    }

    /**
     * When set, [licenseCheckUrl] returns a fixed url instead of the stored one.
     */
    var overwritten: Boolean = false

    /**
     * Writes the defaults for six settings into the store, so their keys exist afterwards;
     * licenseCheckUrl gets the constructor's fallback. allowAddProfiles, allowVPNSuspend,
     * overwritten and the Sun URLs are left as they are. Because the keys now exist,
     * getStringRepresentation then includes allowedApplications, disallowedApplications and
     * exclude_ssid.
     */
    fun restoreDefaults() {
        licenseCheckUrl = licenseCheckFallbackUrl
        excludeWlanFromVpn = EXCLUDE_WLAN_FROM_VPN_DEFAULT
        vpnConfigDownloadUrl = VPN_CONFIG_DOWNLOAD_URL_DEFAULT
        allowedApplications = ALLOWED_APPLICATIONS_DEFAULT
        disallowedApplications = DISALLOWED_APPLICATIONS_DEFAULT
        exclude_ssid = EXCLUDE_SSID_DEFAULT
    }

    /**
     * Writes defaults for the three Sun URLs only; like restoreDefaults it stores values instead
     * of deleting keys.
     */
    fun restoreSunDefaults() {
        sunConfigDownloadUrl = VPN_CONFIG_DOWNLOAD_URL_SUN_DEFAULT
        sunConfigUploadUrl = VPN_CONFIG_UPLOAD_URL_SUN_DEFAULT
        sunPubkeyPushUrl = SUN_PUBKEY_PUSH_URL_DEFAULT
    }

    /**
     * The setter passes the value before the key, the order every setter here uses with
     * keyValuePersistenceService.
     */
    var allowAddProfiles: Boolean
        get() = if (keyValuePersistenceService.hasKey(ALLOW_ADD_PROFILES)) keyValuePersistenceService.getBoolean(
            ALLOW_ADD_PROFILES
        ) else ALLOW_ADD_PROFILES_DEFAULT
        set(allowAddProfiles) = keyValuePersistenceService.setBoolean(allowAddProfiles, ALLOW_ADD_PROFILES)


    /**
     * While overwritten is true the getter returns a fixed address and ignores the store, but the
     * setter still writes; a value set then shows once overwritten is false again. Without a
     * stored key the constructor's fallback is returned.
     */
    var licenseCheckUrl: String
        get() =  if (overwritten) {
            "https://license-override.example"
        } else {
            if (keyValuePersistenceService.hasKey(LICENSE_CHECK_URL)) {
                keyValuePersistenceService.getString(LICENSE_CHECK_URL)
            } else licenseCheckFallbackUrl
        }
        set(licenseCheckUrl) = keyValuePersistenceService.setString(licenseCheckUrl, LICENSE_CHECK_URL)

    /**
     * Falls back to false when nothing is stored; restoreDefaults resets it.
     */
    var excludeWlanFromVpn: Boolean
        get() =
            if (keyValuePersistenceService.hasKey(EXLCUDE_WLAN_FROM_VPN)) keyValuePersistenceService.getBoolean(
                EXLCUDE_WLAN_FROM_VPN
            ) else EXCLUDE_WLAN_FROM_VPN_DEFAULT
        set(excludeWlanFromVpn) = keyValuePersistenceService.setBoolean(excludeWlanFromVpn, EXLCUDE_WLAN_FROM_VPN)

    var sunPubkeyPushUrl: String
        get() = if (keyValuePersistenceService.hasKey(SUN_PUBKEY_PUSH_URL)) keyValuePersistenceService.getString(SUN_PUBKEY_PUSH_URL) else SUN_PUBKEY_PUSH_URL_DEFAULT
        set(url) = keyValuePersistenceService.setString(url, SUN_PUBKEY_PUSH_URL)

    /**
     * Always lists allowAddProfiles, excludeWlanFromVpn and overwritten, even when they fall back
     * to defaults; the other four settings are appended only when their key is stored. Example:
     * with only allowVPNSuspend stored as false, the result is the three fixed entries followed by
     * ", allowVPNSuspend: false". No URL is ever included.
     */
    fun getStringRepresentation(): String {
        var stringRep = "allowAddProfiles: $allowAddProfiles, " +
                "excludeWlanFromVpn: $excludeWlanFromVpn, " +
                "overwritten: $overwritten"

        if (keyValuePersistenceService.hasKey(ALLOW_VPN_SUSPEND)) {
            stringRep += ", allowVPNSuspend: $allowVPNSuspend"
        }
        if (keyValuePersistenceService.hasKey(ALLOWED_APPLICATIONS)) {
            stringRep += ", allowedApplications: $allowedApplications"
        }
        if (keyValuePersistenceService.hasKey(DISALLOWED_APPLICATIONS)) {
            stringRep += ", disallowedApplications: $disallowedApplications"
        }
        if (keyValuePersistenceService.hasKey(EXCLUDED_WLAN_SSIDS)) {
            stringRep += ", exclude_ssid: $exclude_ssid"
        }

        return stringRep
    }

    var vpnConfigDownloadUrl: String
        get() = if (keyValuePersistenceService.hasKey(VPNCONFIG_DOWNLOAD_URL)) keyValuePersistenceService.getString(
            VPNCONFIG_DOWNLOAD_URL
        ) else VPN_CONFIG_DOWNLOAD_URL_DEFAULT
        set(vpnConfigDownloadUrl) = keyValuePersistenceService.setString(
            vpnConfigDownloadUrl,
            VPNCONFIG_DOWNLOAD_URL
        )

    /**
     * Falls back to true when nothing is stored, and neither restore method resets it.
     */
    var allowVPNSuspend: Boolean
        get() = if (keyValuePersistenceService.hasKey(ALLOW_VPN_SUSPEND)) keyValuePersistenceService.getBoolean(
            ALLOW_VPN_SUSPEND
        ) else ALLOW_VPN_SUSPEND_DEFAULT
        set(allowVPNSuspend) = keyValuePersistenceService.setBoolean(allowVPNSuspend, ALLOW_VPN_SUSPEND)

    /**
     * Held as a single string; this class neither splits nor checks it.
     */
    var allowedApplications: String
        get() = if (keyValuePersistenceService.hasKey(ALLOWED_APPLICATIONS)) keyValuePersistenceService.getString(
            ALLOWED_APPLICATIONS
        ) else ALLOWED_APPLICATIONS_DEFAULT
        set(allowedApplications) = keyValuePersistenceService.setString(allowedApplications, ALLOWED_APPLICATIONS)

    var disallowedApplications: String
        get() = if (keyValuePersistenceService.hasKey(DISALLOWED_APPLICATIONS)) keyValuePersistenceService.getString(
            DISALLOWED_APPLICATIONS
        ) else DISALLOWED_APPLICATIONS_DEFAULT
        set(disallowedApplications) = keyValuePersistenceService.setString(
            disallowedApplications,
            DISALLOWED_APPLICATIONS
        )

    /**
     * Read and written under EXCLUDED_WLAN_SSIDS, the same key getStringRepresentation checks
     * before listing it.
     */
    var exclude_ssid: String
        get() = if (keyValuePersistenceService.hasKey(EXCLUDED_WLAN_SSIDS)) keyValuePersistenceService.getString(
            EXCLUDED_WLAN_SSIDS
        ) else EXCLUDE_SSID_DEFAULT
        set(exclude_ssid) = keyValuePersistenceService.setString(exclude_ssid, EXCLUDED_WLAN_SSIDS)

    /**
     * Each Sun URL falls back to its own default constant when its key is absent.
     */
    var sunConfigDownloadUrl: String
        get() =
            if (keyValuePersistenceService.hasKey(VPNCONFIG_DOWNLOAD_URL_SUN)) keyValuePersistenceService.getString(
                VPNCONFIG_DOWNLOAD_URL_SUN
            ) else VPN_CONFIG_DOWNLOAD_URL_SUN_DEFAULT
        set(value) = keyValuePersistenceService.setString(value, VPNCONFIG_DOWNLOAD_URL_SUN)
    var sunConfigUploadUrl: String
        get() =
            if (keyValuePersistenceService.hasKey(VPNCONFIG_UPLOAD_URL_SUN)) keyValuePersistenceService.getString(
                VPNCONFIG_UPLOAD_URL_SUN
            ) else VPN_CONFIG_UPLOAD_URL_SUN_DEFAULT
        set(value) = keyValuePersistenceService.setString(value, VPNCONFIG_UPLOAD_URL_SUN)
}
