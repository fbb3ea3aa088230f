/*
 * RSA encryption helpers. encrypt turns a string into RSA/ECB/PKCS1Padding ciphertext,
 * Base64-encoded on a single line. decrypt reverses that with the matching private key. The
 * default key is a built-in public key, parsed once through stringToPublicKey when the object is
 * first used. generateKeyPair makes fresh 2048-bit pairs whose private half can feed decrypt. The
 * String extensions only forward to encrypt and decrypt.
 */
package de.zalterel.ms.agent.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSA {
    private const val CRYPTO_BITS = 2048
    private const val CRYPTO_METHOD = "RSA"
    const val portalPublicKeyString = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgLsnqnD/yzHyDAC1eRyIf9qROSi6ZDqxQ0Z0KAdEfVd8Ov71OuNtBdUYOs3IGm5XsE5dp31GpNVpxDWNKmYSF95eYrmp07r7szXLT1WZWTMuhkrwJtybHQLJBaLVl8EeOn3uxtNO1yjTw61+qkh7gGTjjJfcZWrQtRrtSOTsJXgx+pfp+e/N1MQlttVPp/vb1jI9IwHxSbcYx1Ms0fY/KGsxthLea6VSKMsxmCMqVEpZpDR865PpeS3Qg8u7PL4KKwPQ3WjEjv1T6HAUqh3tmCYgA+/2WHw2vANQqGF2d+eeW170Zr4IueRQHicD9qV3r+EPA+UC2D3J5Ebm5GNA/QIDAQAB"
    /**
     * Parsed during object initialization, so if the constant could not be parsed, the first
     * access to RSA would throw.
     */
    private val portalPublicKey: PublicKey = stringToPublicKey(portalPublicKeyString)

    fun String.encryptWith(publicKey: PublicKey = portalPublicKey) =
        encrypt(this, publicKey)

    fun String.decryptWith(privateKey: PrivateKey) =
        decrypt(this, privateKey)

    /**
     * The whole input goes into one RSA block, so with a 2048-bit key and PKCS#1 padding at most
     * 256 - 11 = 245 bytes fit; longer input makes doFinal throw.
     */
    fun encrypt(plainText: String, publicKey: PublicKey = portalPublicKey): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // toByteArray uses UTF-8, matching decodeToString in decrypt.
        val plainTextBytes = plainText.toByteArray()
        val cipherText = cipher.doFinal(plainTextBytes)
        return Base64.encodeToString(cipherText, Base64.NO_WRAP)
    }

    fun decrypt(cryptText: String, privateKey: PrivateKey): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        // DEFAULT decoding accepts the unwrapped output that encrypt produces.
        val cipherText = Base64.decode(cryptText, Base64.DEFAULT)
        val plainText = cipher.doFinal(cipherText)
        return plainText.decodeToString()
    }

    fun stringToPublicKey(publicKeyString: String): PublicKey {
        val kf = KeyFactory.getInstance(CRYPTO_METHOD)
        // The PEM header and footer are stripped, and the remaining Base64 body is decoded into
        // X.509 SubjectPublicKeyInfo bytes.
        val keySpecX509 = X509EncodedKeySpec(
            Base64.decode(
                publicKeyString.replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", ""), Base64.DEFAULT
            )
        )
        return kf.generatePublic(keySpecX509)
    }

    fun generateKeyPair(): KeyPair {
        val generator = KeyPairGenerator.getInstance(CRYPTO_METHOD)
        generator.initialize(CRYPTO_BITS)
        val keyPair = generator.genKeyPair()
        // Returns a new KeyPair that holds the generated public and private keys.
        return KeyPair(keyPair.public, keyPair.private)
    }
}
