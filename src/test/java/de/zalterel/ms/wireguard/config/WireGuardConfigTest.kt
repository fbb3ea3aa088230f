/*
 * Checks WireGuardConfig parsing of wg-quick text with one interface and two peers. The text must
 * come back unchanged from toWgQuickString, and the log form must omit the private and preshared
 * keys. The config must also survive a round trip through VpnProfileConfigSerializer inside a
 * profile. The second test expects BadConfigException for a malformed key, an out-of-range port or
 * a bad IPv6 endpoint. It also expects the interface and peer view models to reject bad edits with
 * their own exception types.
 */
package de.zalterel.ms.wireguard.config

import de.zalterel.ms.agent.common.datamodels.VpnProfileConfigSerializer
import de.zalterel.ms.agent.common.utils.WireGuardConfigExtension.toVpnProfileConfig
import de.zalterel.ms.agent.profiles.wireguard.InterfaceViewModel
import de.zalterel.ms.agent.profiles.wireguard.InterfaceViewModel.Companion.toInterface
import de.zalterel.ms.agent.profiles.wireguard.PeerViewModel
import de.zalterel.ms.agent.profiles.wireguard.PeerViewModel.Companion.toPeers
import de.zalterel.ms.wireguard.crypto.KeyFormatException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WireGuardConfigTest {
    private val privateKey = "cHFqouR8HSjqsROokTEdbWBtJZoncpv7QUJmv0U0CSU="
    private val psk = "cHJlc2hhcmVkcHJlc2hhcmVkcHJlc2hhcmVkcHJlc2g="
    /**
     * trimIndent keeps the empty line before the closing quotes, so this text ends in one newline.
     * toWgQuickString must reproduce that, along with key order, spacing and the blank lines
     * between sections.
     */
    private val wgQuick = """
        [Interface]
        Address = 10.0.0.2/24, 10.1.0.2/32
        DNS = 1.1.1.1
        ListenPort = 51820
        MTU = 1420
        PrivateKey = $privateKey

        [Peer]
        Name = HQ
        PublicKey = 5GfSCMyvB8fT9csM1UW7f8NBvF0ocj/Hkwt8r2rDY+g=
        PresharedKey = $psk
        AllowedIPs = 10.0.0.0/24, 192.168.0.0/16
        ExcludedIPs = 192.168.1.0/24
        Endpoint = vpn.example.org:51820
        PersistentKeepalive = 25

        [Peer]
        PublicKey = 5GfSCMyvB8fT9csM1UW7f8NBvF0ocj/Hkwt8r2rDY+g=
        AllowedIPs = 0.0.0.0/0
        Endpoint = [fd00::1]:51821

    """.trimIndent()

    @Test
    fun parsesWritesBackAndStoresInProfile() {
        val config = WireGuardConfig.parse(wgQuick)
        assertEquals(2, config.peers.size)
        assertEquals(wgQuick, config.toWgQuickString())
        val log = config.toLogString()
        assertFalse(privateKey in log || psk in log)
        assertTrue("PublicKey = 5GfSCMyvB8fT9csM1UW7f8NBvF0ocj/Hkwt8r2rDY+g=" in log)

        val serializer = VpnProfileConfigSerializer()
        // The second argument of toVpnProfileConfig ends up as the stored profile's uuid.
        val stored = serializer.parse(serializer.serialize(config.toVpnProfileConfig("wg", "id-1")))
        assertEquals("id-1", stored.uuid)
        assertEquals(wgQuick, stored.wireGuardConfig!!.toWgQuickString())
    }

    @Test
    fun rejectsBadKeyAndBadEndpoint() {
        val badKey = wgQuick.replace(privateKey, "not-a-key")
        // 70000 is above the largest port number, 65535.
        val badEndpoint = wgQuick.replace("vpn.example.org:51820", "vpn.example.org:70000")
        // zz is not hexadecimal, so [fd00::zz] is no IPv6 literal.
        for (text in listOf(badKey, badEndpoint, wgQuick.replace("[fd00::1]", "[fd00::zz]"))) {
            assertThrows(BadConfigException::class.java) { WireGuardConfig.parse(text) }
        }

        val config = WireGuardConfig.parse(wgQuick)
        val iface = InterfaceViewModel(config.interfaze).apply { privateKey = "not-a-key" }
        assertThrows(KeyFormatException::class.java) { iface.toInterface() }
        // An endpoint with no :port is expected to fail when the peer view models are turned back
        // into peers.
        val peer = PeerViewModel(config.peers[0]).apply { endpoint = "vpn.example.org" }
        assertThrows(ParseException::class.java) { listOf(peer).toPeers() }
    }
}
