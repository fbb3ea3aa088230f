package de.zalterel.ms.agent.common.parser

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenVpnProfileParserTest {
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
        assertEquals(listOf<String>(), map["client"])
        assertEquals(listOf("vpn.example.org 1194", "backup.example.org 443"), map["remote"])
        assertEquals(listOf("\nCA-LINE\n"), map["ca"])
        assertEquals("remote a 1\n<ca>\nX\n</ca>\n", OpenVpnProfileParser.toConfig(mapOf("remote" to listOf("a 1"), "ca" to listOf("X")), listOf("ca")))
    }
}
