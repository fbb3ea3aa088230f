package de.zalterel.ms.openvpn

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.agent.common.models.DashboardTransferData
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.agent.service.VpnDashboardDataService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOpenVpnConnection::class, ShadowVpnServiceBuilder::class])
class OpenVpnServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private var service: ServiceController<OpenVpnService>? = null

    /** Hands the app's started service intents to OpenVpnService as the system does. */
    private fun deliverStartedServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            service = (service ?: Robolectric.buildService(OpenVpnService::class.java, intent).create()).withIntent(intent).startCommand(0, 1)
        }
    }

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue(what, System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun startConnectsWithStatisticsAndStopDisconnects() {
        val graph = Robolectric.buildService(OpenVpnService::class.java).get()
        (graph.generatedComponent() as OpenVpnService_GeneratedInjector).injectOpenVpnService(graph)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        graph.legalService.setPrivacyAccepted()
        graph.legalService.setEulaAccepted()
        graph.profileService.addProfile(VPNProfileConfigProfiles().getConfig().apply {
            isActive = true
            openVpnConfig!!.remotes = listOf(Remote("127.0.0.1", "1194", "udp"))
        })
        ShadowVpnService.setPrepareResult(null)
        val statistics = LinkedBlockingQueue<DashboardTransferData>()
        VpnDashboardDataService.handler = { statistics.add(it) }

        val vpn = graph.vpnManagementService
        vpn.connect()
        deliverStartedServices()
        await("connected") { vpn.queryState() == VpnState.Connected }
        assertTrue(vpn.isConnected())
        assertNotNull(shadowOf(service!!.get()).lastForegroundNotification)
        // The dashboard gets the tunnel's traffic each sampling period.
        while (statistics.poll(10, TimeUnit.SECONDS)!!.let { it.rxBytes == 0L || it.txBytes == 0L }) continue

        vpn.disconnect()
        deliverStartedServices()
        await("disconnected") { vpn.queryState() == VpnState.Disconnected }
        assertFalse(vpn.isConnected())
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
    }
}
