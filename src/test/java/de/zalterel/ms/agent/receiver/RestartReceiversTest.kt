/*
 * Robolectric tests of what the app's receivers do on boot and after a package update. A service
 * instance is built and injected only to reach the profile and suspension storage objects.
 * `broadcast` sends a system action to this package, then drains the started-service queue and
 * asserts that every started service is OpenVpnService. Boot starts the service only for a
 * monitored profile. A package update restores a pending suspension alarm, which resumes the
 * profile when it fires.
 */
package de.zalterel.ms.agent.receiver

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.openvpn.OpenVpnService
import de.zalterel.ms.openvpn.OpenVpnService_GeneratedInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class RestartReceiversTest {
    private val app = RuntimeEnvironment.getApplication()
    private val graph = Robolectric.buildService(OpenVpnService::class.java).get().also {
        (it.generatedComponent() as OpenVpnService_GeneratedInjector).injectOpenVpnService(it)
    }

    /** Sends the system's [action] broadcast and gives the actions of the services it started. */
    private fun broadcast(action: String): List<String?> {
        // Clears earlier starts so the returned list holds only what this broadcast caused.
        shadowOf(app).clearStartedServices()
        // `setPackage` restricts delivery to this app's receivers.
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // `generateSequence` stops at the first null, so the whole queue is drained.
        return generateSequence { shadowOf(app).nextStartedService }.onEach {
            assertEquals(OpenVpnService::class.java.name, it.component!!.className)
        }.map { it.action }.toList()
    }

    @Test
    fun bootRestoresMonitoringOfMonitoredProfileOnly() {
        val profile = VPNProfileConfigProfiles().getConfig().apply { isActive = true; isMonitoringRequested = false }
        graph.profileService.addProfile(profile)
        // A null prepare result means VPN permission counts as already granted, so starting the
        // service is not held back by a consent prompt.
        ShadowVpnService.setPrepareResult(null)
        // The active profile is not monitored, so boot starts nothing.
        assertEquals(listOf<String>(), broadcast(Intent.ACTION_BOOT_COMPLETED))

        graph.profileService.updateProfile(profile.apply { isMonitoringRequested = true })
        assertEquals(listOf("de.zalterel.ms.agent.onlyvpnservice.START"), broadcast(Intent.ACTION_BOOT_COMPLETED))
        // Nothing is suspended, so no resume alarm is scheduled.
        assertEquals(listOf<Any>(), shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms)
    }

    @Test
    fun packageReplacedRestoresSuspensionAlarm() {
        graph.profileService.addProfile(VPNProfileConfigProfiles().getConfig().apply { isActive = true; isMonitoringRequested = false })
        ShadowVpnService.setPrepareResult(null)
        // Ten minutes ahead: 600_000 ms.
        val resumeTime = System.currentTimeMillis() + 600_000
        graph.vpnSuspensionStorage.resumeTime = resumeTime
        graph.vpnSuspensionStorage.suspended = true

        // The update restarts the service and schedules exactly one alarm at the stored resume
        // time.
        assertEquals(listOf("de.zalterel.ms.agent.onlyvpnservice.START"), broadcast(Intent.ACTION_MY_PACKAGE_REPLACED))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(resumeTime, alarm.triggerAtMs)

        // When the alarm goes off, the profile resumes.
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        // Firing the alarm clears the suspension and turns monitoring back on.
        assertFalse(graph.vpnSuspensionStorage.suspended)
        assertTrue(graph.profileService.isMonitoring())
    }
}
