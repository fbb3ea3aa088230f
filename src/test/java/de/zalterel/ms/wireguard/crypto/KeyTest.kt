/*
 * Checks Curve25519 keys: the public key derived from a known private key must match the RFC 7748
 * vector. A generated private key must also be clamped, with the low three bits of byte 0 clear
 * and, in byte 31, the top bit clear and the next bit set.
 */
package de.zalterel.ms.wireguard.crypto

import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test

class KeyTest {
    private fun base64(hex: String) =
        Base64.getEncoder().encodeToString(hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray())

    @Test
    fun publicKeyMatchesRfc7748Vector() {
        val alice = Key.fromBase64(base64("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a"))
        assertEquals(base64("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a"), KeyPair(alice).publicKey.toBase64())

        val generated = Base64.getDecoder().decode(Key.generatePrivateKey().toBase64())
        assertEquals(0, generated[0].toInt() and 7)
        assertEquals(0x40, generated[31].toInt() and 0xC0)
    }
}
