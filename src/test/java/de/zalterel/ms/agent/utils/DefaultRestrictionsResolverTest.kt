/*
 * Tests the app's handling of managed configuration through a hand-injected OpenVpnService. One
 * test sets restrictions, delivers the change to the receiver, and checks both what
 * appConfigService holds and what KeyedAppStatesReporter received. The other launches MainActivity
 * and checks that the installation GUID is reported exactly once, encrypted.
 * KeyedAppStatesReporter.received is static, so setup clears it for each test.
 */
package de.zalterel.ms.agent.utils

import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.enterprise.feedback.KeyedAppStatesReporter
import de.zalterel.ms.agent.MainActivity
import de.zalterel.ms.openvpn.OpenVpnService
import de.zalterel.ms.openvpn.OpenVpnService_GeneratedInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultRestrictionsResolverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * buildService without create: the graph is injected by hand, so its fields exist without
     * running the service lifecycle.
     */
    private val graph = Robolectric.buildService(OpenVpnService::class.java).get().apply {
        (generatedComponent() as OpenVpnService_GeneratedInjector).injectOpenVpnService(this)
        legalService.setPrivacyAccepted()
        legalService.setEulaAccepted()
        // Shared static list, cleared so each test counts only its own reports.
        KeyedAppStatesReporter.received.clear()
    }

    @Test
    fun managedConfigurationIsAppliedAndReported() {
        shadowOf(app.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager).setApplicationRestrictions(bundleOf(
            "allowAddProfiles" to false,
            "allowVPNSuspend" to false,
            "checksum" to 7,
            "excludeWlanFromVpn" to true,
            "exclude_ssid" to arrayOf("Guest", "Lab"),
            "allowedApplications" to "com.example.mail",
        ))

        // Calls the receiver directly with the broadcast the system sends on a change.
        graph.appRestrictionsReceiver.onReceive(app, Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))

        val config = graph.appConfigService
        // exclude_ssid is given as an array and read back joined with commas, so Guest and Lab
        // become "Guest,Lab".
        assertEquals(listOf(false, false, true, "Guest,Lab", "com.example.mail"),
            listOf(config.allowAddProfiles, config.allowVPNSuspend, config.excludeWlanFromVpn, config.exclude_ssid, config.allowedApplications))
        // Every declared key but the personal ones is reported, absent ones as "null".
        assertEquals(
            mapOf("allowAddProfiles" to "false", "allowVPNSuspend" to "false", "checksum" to "7", "excludeWlanFromVpn" to "true",
                "vpnConfigDownloadUrl" to "null", "licenseCheckUrl" to "null", "sun" to "null"),
            KeyedAppStatesReporter.received.associate { it.state.key to it.state.data })
        // Every report must carry the app's own package.
        assertEquals(setOf("de.zalterel.ms.agent"), KeyedAppStatesReporter.received.map { it.packageName }.toSet())
    }

    @Test
    fun installationGuidIsReportedEncryptedWhenTheAppResumes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val guid = activity.keyValuePersistenceService.getString("installationGuid")
        // Only installationGuid reports are kept, and there must be exactly one.
        val sent = KeyedAppStatesReporter.received.filter { it.state.key == "installationGuid" }.map { it.state.data!! }
        assertEquals(1, sent.size)
        // The plain GUID may not appear inside what was sent.
        assertTrue(guid.isNotBlank() && guid !in sent[0])
        // One RSA-2048 block, for the portal's key (the managed configuration hands in none).
        assertEquals(256, Base64.decode(sent[0], Base64.DEFAULT).size)
    }
}
