/*
 * Runs a full OpenVPN connect and disconnect cycle against the shadowed native engine, whose
 * keepalive counters feed the traffic statistics. One service instance is injected by hand so the
 * test can reach the app's services. VpnSystem then delivers the intents that connect() and
 * disconnect() start, and the service checked below is whichever instance VpnSystem holds at that
 * moment. The test expects a foreground notification while connected, dashboard samples with
 * non-zero received and sent bytes, and the service to stop itself after disconnecting.
 */
package de.zalterel.ms.openvpn

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.agent.common.models.DashboardTransferData
import de.zalterel.ms.agent.common.parser.testdata.VPNProfileConfigProfiles
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.agent.service.VpnDashboardDataService
import de.zalterel.ms.agent.start.VpnSystem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOpenVpnConnection::class, ShadowVpnServiceBuilder::class])
class OpenVpnServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val system = VpnSystem()
    /**
     * A getter, so each read asks VpnSystem for its current OpenVpnService; the !! fails the test
     * if it returns null.
     */
    private val service get() = system.service(OpenVpnService::class.java)!!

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
        val statistics = LinkedBlockingQueue<DashboardTransferData>()
        // The handler is set on the class rather than on an instance; a blocking queue lets the
        // test wait with a timeout for samples published from another thread.
        VpnDashboardDataService.handler = { statistics.add(it) }

        val vpn = graph.vpnManagementService
        vpn.connect()
        // await keeps running the main looper and delivering started intents until the state reads
        // Connected.
        system.await { vpn.queryState() == VpnState.Connected }
        assertTrue(vpn.isConnected())
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // The dashboard gets the tunnel's traffic each sampling period.
        while (statistics.poll(10, TimeUnit.SECONDS)!!.let { it.rxBytes == 0L || it.txBytes == 0L }) continue

        vpn.disconnect()
        system.await { vpn.queryState() == VpnState.Disconnected }
        assertFalse(vpn.isConnected())
        // The disconnect is expected to end with the service calling stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
