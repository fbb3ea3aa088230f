/*
 * Checks the one-time move of an older app's data into the vpnclientpreferences file when the
 * package is replaced. The test seeds the old credential-store and privacy-policy preference
 * files. It then sends the package-replaced broadcast three times: with no old database, with a
 * database holding an unreadable row, and after that row is deleted. Only the last run converts,
 * writing profiles and settings to the new store and removing the old database and preferences.
 */
package de.zalterel.ms.agent.dataconverter

import android.content.Context
import android.content.Intent
import android.os.Looper
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.agent.common.datamodels.VpnProfileConfigSerializer
import de.zalterel.ms.agent.dataconverter.converter.ConverterFactory
import de.zalterel.ms.agent.dataconverter.credentialstore.CredentialStoreFactory
import de.zalterel.ms.agent.dataconverter.database.DatabaseFactory
import de.zalterel.ms.agent.dataconverter.privacypolicystore.PrivacyPolicyStoreFactory
import de.zalterel.ms.agent.dataconverter.settings.SettingsFactory
import de.zalterel.ms.agent.dataconverter.vpnprofiles.VpnProfilesFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConverterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("vpnclientpreferences", Context.MODE_PRIVATE)

    /**
     * Sends ACTION_MY_PACKAGE_REPLACED to this app's package only, then drains the main looper so
     * the receiver has run before the caller asserts.
     */
    private fun packageReplaced() {
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun oldDatabaseAndPreferencesArriveInNewStorage() {
        // The factories keep their first instance for the process; a former test's context must not serve this one.
        listOf(ConverterFactory::class, DatabaseFactory::class, SettingsFactory::class, CredentialStoreFactory::class,
            PrivacyPolicyStoreFactory::class, VpnProfilesFactory::class)
            .forEach { it.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        // Old settings that the conversion must carry into the new store under other keys.
        val oldPrefs = app.getSharedPreferences("credentialStore", Context.MODE_PRIVATE)
        oldPrefs.edit().putBoolean("logging", true).putBoolean("vpn_disableable", false).putString("installationGuid", "guid-1").commit()
        app.getSharedPreferences("privacyPolicyStore", Context.MODE_PRIVATE).edit()
            .putLong("privacy_version", 4).putLong("eula_version", 2).commit()

        // Without an old database nothing is converted and the old preferences stay.
        packageReplaced()
        assertFalse(prefs.contains("vpn_profile_configs") || prefs.contains("installationGuid"))
        assertEquals("guid-1", oldPrefs.getString("installationGuid", null))

        app.openOrCreateDatabase("mobilesecurity.db", Context.MODE_PRIVATE, null).use { db ->
            db.execSQL("CREATE TABLE ovpn (id INTEGER PRIMARY KEY, title TEXT, config TEXT, active INT, readonly INT, monitoring INT, type INT," +
                " fallback INT, uuid TEXT, widget INT, twofactor INT, groups TEXT, ranges TEXT, exclusions TEXT, dns TEXT, ssids TEXT)")
            // A minimal OpenVPN client config for every row: one remote line and an inline CA
            // block.
            val ovpn = "client\nremote vpn.example.org 1194 tcp\n<ca>\nCA\n</ca>\n"
            // Office is active with type 1, comma-separated groups and one SSID. Home is inactive
            // with type 2 and two-factor on, and its list columns are NULL.
            db.execSQL("INSERT INTO ovpn VALUES (1, 'Office', ?, 1, 0, 1, 1, 0, 'old-1', 1, 0, 'a.example.org,b.example.org', '', NULL, 'vpn.example.org', 'Home WiFi')", arrayOf(ovpn))
            db.execSQL("INSERT INTO ovpn VALUES (2, 'Home', ?, 0, 0, 0, 2, 0, 'old-2', 0, 1, NULL, NULL, NULL, NULL, NULL)", arrayOf(ovpn))
            // Only id and config are set, so the title and every other column are NULL.
            db.execSQL("INSERT INTO ovpn (id, config) VALUES (?, ?)", arrayOf(3, ovpn))
        }
        // A row that can't be read (it has no title) fails the conversion: nothing is taken over and the old data stays.
        packageReplaced()
        assertFalse(prefs.contains("vpn_profile_configs") || prefs.contains("installationGuid"))
        assertTrue(app.getDatabasePath("mobilesecurity.db").exists())
        // Removing the bad row lets the next broadcast convert the two others.
        app.openOrCreateDatabase("mobilesecurity.db", Context.MODE_PRIVATE, null).use { it.delete("ovpn", "id = ?", arrayOf("3")) }
        packageReplaced()

        val serializer = VpnProfileConfigSerializer()
        // Profiles are stored as a set of serialized strings. Sorting by title fixes the order
        // (Home, then Office) for the destructuring below.
        val profiles = prefs.getStringSet("vpn_profile_configs", null)!!.map { serializer.parse(it) }.sortedBy { it.title }
        assertEquals(listOf("Home", "Office"), profiles.map { it.title })
        val (home, office) = profiles
        assertEquals(listOf(false, true), listOf(home.isActive, office.isActive))
        assertEquals(listOf(2, 1), listOf(home.profileType, office.profileType))
        assertEquals(listOf(Remote("vpn.example.org", "1194", "tcp")), office.openVpnConfig!!.remotes)
        // The CA is the text between the <ca> tags, line breaks included.
        assertEquals("\nCA\n", office.openVpnConfig!!.certificateAuthority)
        // The groups column is split at its commas.
        assertEquals(listOf("a.example.org", "b.example.org"), office.fullyQualifiedDomainNameNetGateways)
        assertEquals(listOf("Home WiFi"), office.excludedWlanSsids)
        assertEquals(listOf(true, true, false), listOf(office.isOnWidget, home.isTwoFactorRequired, office.isSuspendAllowed))
        // privacy_version 4 and eula_version 2 arrive as privacyAccepted and EULAAccepted; the
        // default 0 keeps a missing key from passing.
        assertEquals(listOf(4, 2), listOf(prefs.getInt("privacyAccepted", 0), prefs.getInt("EULAAccepted", 0)))
        // logging becomes LoggingEnabled and vpn_disableable becomes allowVPNSuspend, each read
        // with the opposite default, so a match proves the key was written.
        assertEquals(listOf(true, false), listOf(prefs.getBoolean("LoggingEnabled", false), prefs.getBoolean("allowVPNSuspend", true)))
        assertEquals("guid-1", prefs.getString("installationGuid", null))
        // The old data is removed once converted.
        assertFalse(app.getDatabasePath("mobilesecurity.db").exists())
        // Every key of the old credential store is gone, not only the converted ones.
        assertTrue(oldPrefs.all.isEmpty())
    }
}
