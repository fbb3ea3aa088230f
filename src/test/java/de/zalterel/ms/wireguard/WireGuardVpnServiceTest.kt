/*
 * Checks the WireGuard service end to end through WireGuardHost, which fakes the network, VPN
 * consent and intent delivery, and destroys the service after each test. Each test stores an
 * active profile built from wg-quick text, connects, waits for Connected and then reads the
 * interface that ShadowVpnServiceBuilder recorded. Routes are expected to be AllowedIPs minus
 * ExcludedIPs, split into CIDR blocks.
 */
package de.zalterel.ms.wireguard

import de.zalterel.ms.agent.common.models.DashboardTransferData
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.agent.service.VpnDashboardDataService
import de.zalterel.ms.agent.common.utils.WireGuardConfigExtension.toVpnProfileConfig
import de.zalterel.ms.wireguard.config.WireGuardConfig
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
            // IPv6 addresses are expected in the uncompressed form that Inet6Address prints, so
            // fd00::2 appears as fd00:0:0:0:0:0:0:2.
            assertEquals(listOf("10.8.0.2/24", "fd00:0:0:0:0:0:0:2/64"), addresses.map { it.toString() })
            assertEquals(listOf("10.8.0.1"), dnsServers)
            assertEquals(listOf("10.8.0.0/16", "192.168.128.0/17"), routes.map { it.destination.toString() })
        }
        // The first sample, within 1 s of connecting, must report zero run time. A later one,
        // within 8 more seconds, must show at least 4 s of run time and traffic both ways.
        assertEquals(0L, statistics.poll(1, TimeUnit.SECONDS)!!.runTime)
        assertTrue(statistics.poll(8, TimeUnit.SECONDS)!!.let { it.runTime >= 4 && it.rxBytes > 0 && it.txBytes > 0 })

        vpn.disconnect()
        host.await { vpn.queryState() == VpnState.Disconnected }
        assertTrue(!vpn.isConnected() && shadowOf(host.service).isStoppedBySelf)
    }

    @Test
    fun repeatedLinesAddUp() {
        val vpn = host.service.vpnManagementService
        // wg-quick takes a repeated line as more of the same.
        val config = WireGuardConfig.parse(WireGuardHost.WG_QUICK + "AllowedIPs = 172.16.0.0/12\nExcludedIPs = 172.16.0.0/16\n")
        host.service.profiles.addProfile(config.toVpnProfileConfig("Office", "Office").apply { isActive = true })
        vpn.connect()
        host.await { vpn.queryState() == VpnState.Connected }
        assertEquals(setOf("10.8.0.0/16", "192.168.128.0/17", "172.17.0.0/16", "172.18.0.0/15", "172.20.0.0/14", "172.24.0.0/13"),
            ShadowVpnServiceBuilder.established!!.routes.map { it.destination.toString() }.toSet())
    }
}
