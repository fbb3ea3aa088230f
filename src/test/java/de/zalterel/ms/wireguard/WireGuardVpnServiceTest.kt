package de.zalterel.ms.wireguard

import de.zalterel.ms.agent.common.models.DashboardTransferData
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.agent.service.VpnDashboardDataService
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class])
class WireGuardVpnServiceTest {
    @get:Rule
    val host = WireGuardHost()

    @Test
    fun startConnectsWithTheProfilesInterfaceAndStopDisconnects() {
        val vpn = host.service.vpnManagementService
        host.service.profiles.addProfile(host.profile("Office").apply { isActive = true })
        val statistics = LinkedBlockingQueue<DashboardTransferData>()
        VpnDashboardDataService.handler = { statistics.put(it) }

        vpn.connect()
        host.await { vpn.queryState() == VpnState.Connected }
        assertTrue(vpn.isConnected())
        with(ShadowVpnServiceBuilder.established!!) {
            assertEquals(listOf("Office", 1380), listOf(session, mtu))
            assertEquals(listOf("10.8.0.2/24", "fd00:0:0:0:0:0:0:2/64"), addresses.map { it.toString() })
            assertEquals(listOf("10.8.0.1"), dnsServers)
            assertEquals(listOf("10.8.0.0/16", "192.168.128.0/17"), routes.map { it.destination.toString() })
        }
        assertEquals(0L, statistics.poll(1, TimeUnit.SECONDS)!!.runTime)
        assertTrue(statistics.poll(8, TimeUnit.SECONDS)!!.let { it.runTime >= 4 && it.rxBytes > 0 && it.txBytes > 0 })

        vpn.disconnect()
        host.await { vpn.queryState() == VpnState.Disconnected }
        assertTrue(!vpn.isConnected() && shadowOf(host.service).isStoppedBySelf)
    }
}
