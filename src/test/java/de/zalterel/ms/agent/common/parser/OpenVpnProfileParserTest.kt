/*
 * Checks the OpenVPN text parser in both directions, together with the legacy iOS dictionary
 * converter. toMap turns profile text into a map from keyword to argument strings, with one entry
 * per occurrence and inline blocks under their tag. toConfig writes such a map back, turning the
 * keywords named in its second argument into tag blocks. OpenVpnConfig then builds typed fields
 * from the map and validates them.
 */
package de.zalterel.ms.agent.common.parser

import de.zalterel.ms.agent.common.datamodels.OpenVpnConfig
import de.zalterel.ms.agent.common.datamodels.Remote
import de.zalterel.ms.agent.common.enums.ValidationError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenVpnProfileParserTest {
    /**
     * The sample mixes a comment line, a doubled space, a repeated keyword and an inline block.
     */
    private val ovpn = """
        # comment
        client
        remote vpn.example.org  1194
        remote backup.example.org 443
        <ca>
        CA-LINE
        </ca>
    """.trimIndent()

    @Test
    fun parsesKeywordsRepeatsAndBlocks() {
        val map = OpenVpnProfileParser.toMap(ovpn)
        // A keyword without arguments maps to an empty list, not to a missing key.
        assertEquals(listOf<String>(), map["client"])
        // Repeated keywords keep their source order, and the doubled space is collapsed to one.
        assertEquals(listOf("vpn.example.org 1194", "backup.example.org 443"), map["remote"])
        // Block content keeps the newlines around its lines.
        assertEquals(listOf("\nCA-LINE\n"), map["ca"])
        // Only keywords in the block list are written between tags; the others are written as
        // keyword and arguments on one line.
        assertEquals("remote a 1\n<ca>\nX\n</ca>\n", OpenVpnProfileParser.toConfig(mapOf("remote" to listOf("a 1"), "ca" to listOf("X")), listOf("ca")))
        // A keyword without arguments is written back alone; an empty DNS list writes nothing.
        assertEquals("client\nremote a 1\n", OpenVpnProfileParser.toConfig(mapOf("client" to listOf(), "remote" to listOf("a 1"), "dhcp-option" to listOf()), listOf()))
    }

    @Test
    fun profileTextGivesValidConfig() {
        // As FolderParser joins them: the parsed map fills the config.
        val text = "client\nproto tcp\nremote vpn.example.org 1194\ntun-mtu 1400\n<ca>\nCA\n</ca>\n<cert>\nCERT\n</cert>\n" +
            "<key>\nKEY\n</key>\n<auth-user-pass>\nuser\npass\n</auth-user-pass>\n"
        val config = OpenVpnConfig(OpenVpnProfileParser.toMap(text))
        assertNull(config.validate())
        // The separate proto line is folded into the remote's Remote as its protocol.
        assertEquals(listOf(Remote("vpn.example.org", "1194", "tcp")), config.remotes)
        // The two lines of the auth-user-pass block become the user and password pair.
        assertEquals("user" to "pass", config.credentials)
        // Only client is left over as a raw parameter; every other keyword went into a typed
        // field.
        assertEquals(mapOf("client" to listOf<String>()), config.nonEditableParameters)
        // A server address without its port is dropped, so no remote is left.
        assertEquals(ValidationError.REMOTES, OpenVpnConfig(OpenVpnProfileParser.toMap(text.replace(" 1194", ""))).validate())
    }

    @Test
    fun iosLegacyProfilePairsEachRemoteWithTheProtoOfItsNumber() {
        // The keys are given out of order, and remote.3 has no proto.3.
        val dict = mapOf("proto.2" to "tcp", "remote.1" to "a.example.org 1194", "remote.2" to "b.example.org 443",
            "proto.1" to "udp", "remote.3" to "c.example.org 1194")
        // Output follows the remote numbers, not map order. Each remote gets the proto with its
        // number, and a remote without one stays bare.
        assertEquals(listOf("a.example.org 1194 udp", "b.example.org 443 tcp", "c.example.org 1194"),
            VpnProfileParserIosLegacy().convert(dict)["remote"])
    }
}
