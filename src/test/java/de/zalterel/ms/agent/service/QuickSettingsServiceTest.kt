/*
 * Checks that QuickSettingsService's tile tracks the VPN. With an active WireGuard profile, each
 * tap toggles the connection and the tile state follows. Once the VPN service is started from
 * outside, the tile shows as unavailable. The WireGuardHost rule supplies the app, the service
 * graph and await.
 */
package de.zalterel.ms.agent.service

import android.content.Intent
import android.net.VpnService
import android.service.quicksettings.Tile
import de.zalterel.ms.agent.common.service.VpnState
import de.zalterel.ms.openvpn.ShadowVpnServiceBuilder
import de.zalterel.ms.wireguard.WireGuardHost
import de.zalterel.ms.wireguard.WireGuardVpnService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class])
class QuickSettingsServiceTest {
    @get:Rule
    val host = WireGuardHost()

    @Test
    fun tileFollowsTheVpnAndATapStartsOrStopsIt() {
        val vpn = host.service.vpnManagementService
        // Without an active profile there would be nothing for the tap to connect.
        host.service.profiles.addProfile(host.profile("Office").apply { isActive = true })
        val tile = Robolectric.buildService(QuickSettingsService::class.java).create().get()
        // Starts listening as the system does when the tile is shown; each check below reads
        // qsTile after that.
        tile.onStartListening()
        host.await { true }
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)

        tile.onClick()
        host.await { vpn.queryState() == VpnState.Connected }
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)

        tile.onClick()
        host.await { vpn.queryState() == VpnState.Disconnected }
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)

        // The system starts the VPN service itself for always-on VPN; the tile then cannot switch it.
        host.app.startService(Intent(VpnService.SERVICE_INTERFACE).setClass(host.app, WireGuardVpnService::class.java))
        // Waits until the externally started service reports Connected before reading the tile.
        host.await { vpn.queryState() == VpnState.Connected }
        assertEquals(Tile.STATE_UNAVAILABLE, tile.qsTile.state)
    }
}
