package de.zalterel.ms.agent.utils

import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import androidx.core.os.bundleOf
import androidx.enterprise.feedback.KeyedAppStatesReporter
import de.zalterel.ms.openvpn.OpenVpnService
import de.zalterel.ms.openvpn.OpenVpnService_GeneratedInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultRestrictionsResolverTest {
    @Test
    fun managedConfigurationIsAppliedAndReported() {
        val app = RuntimeEnvironment.getApplication()
        val graph = Robolectric.buildService(OpenVpnService::class.java).get()
        (graph.generatedComponent() as OpenVpnService_GeneratedInjector).injectOpenVpnService(graph)
        graph.legalService.setPrivacyAccepted()
        graph.legalService.setEulaAccepted()
        KeyedAppStatesReporter.received.clear()
        shadowOf(app.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager).setApplicationRestrictions(bundleOf(
            "allowAddProfiles" to false,
            "allowVPNSuspend" to false,
            "checksum" to 7,
            "excludeWlanFromVpn" to true,
            "exclude_ssid" to arrayOf("Guest", "Lab"),
            "allowedApplications" to "com.example.mail",
        ))

        graph.appRestrictionsReceiver.onReceive(app, Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))

        val config = graph.appConfigService
        assertEquals(listOf(false, false, true, "Guest,Lab", "com.example.mail"),
            listOf(config.allowAddProfiles, config.allowVPNSuspend, config.excludeWlanFromVpn, config.exclude_ssid, config.allowedApplications))
        // Every declared key but the personal ones is reported, absent ones as "null".
        assertEquals(
            mapOf("allowAddProfiles" to "false", "allowVPNSuspend" to "false", "checksum" to "7", "excludeWlanFromVpn" to "true",
                "vpnConfigDownloadUrl" to "null", "licenseCheckUrl" to "null", "sun" to "null"),
            KeyedAppStatesReporter.received.associate { it.state.key to it.state.data })
        assertEquals(setOf("de.zalterel.ms.agent"), KeyedAppStatesReporter.received.map { it.packageName }.toSet())
    }
}
