package de.zalterel.ms.wireguard.crypto

import com.wireguard.crypto.KeyPair as WgKeyPair

typealias KeyFormatException = com.wireguard.crypto.KeyFormatException

/**
 * A Curve25519 key; the tunnel library does the Base64 coding.
 */
@JvmInline
value class Key(internal val key: com.wireguard.crypto.Key) {
    fun toBase64(): String = key.toBase64()

    companion object {
        @Throws(KeyFormatException::class)
        fun fromBase64(base64: String) = Key(com.wireguard.crypto.Key.fromBase64(base64))

        fun generatePrivateKey() = Key(WgKeyPair().privateKey)
    }
}

/**
 * The public key is derived from the private key.
 */
class KeyPair(val privateKey: Key) {
    val publicKey = Key(WgKeyPair(privateKey.key).publicKey)
}
