/*
 * Holds the byte-level helpers the SDK's encryption code builds on: random bytes, turning an
 * AESKeyType into a SecretKey, PBKDF2 key derivation, parsing Base64 RSA keys, Base64 coding, and
 * joining an IV in front of ciphertext. getAESKey reads alias-backed keys through KeyStoreUtils.
 * The other helpers keep no state between calls. Every Base64 call here uses NO_WRAP, so encoded
 * strings carry no line breaks and decoding expects the same form.
 */
package com.zoho.securitysdk.util

import android.util.Base64
import com.zoho.securitysdk.crypt.AESKeyType
import com.zoho.securitysdk.pns.WMSSecurityException
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

internal object CryptUtil {
    private const val PBKDF2KEY_ITERATION_COUNT = 100_000
    private const val PBKDF2KEY_LENGTH = 256

    /**
     * Length in bytes of the array that getSecureRandom returns.
     */
    val KEY_SIZE = 12

    /**
     * Builds a new SecureRandom on each call and returns 12 freshly filled bytes.
     */
    internal fun getSecureRandom(): ByteArray {
        val secureRandom: SecureRandom = SecureRandom()
        val iv = ByteArray(KEY_SIZE)
        secureRandom.nextBytes(iv)
        return iv
    }

    internal fun getAESKey(aesKeyType: AESKeyType): SecretKey? {
        var keySpec: SecretKey? = aesKeyType.keySpec
        if (aesKeyType.keyAlias != null) {
            // Keystore alias takes precedence; falls back to keySpec when the alias is missing
            if (KeyStoreUtils.isKeyAvailable(aesKeyType.keyAlias!!)) {
                return KeyStoreUtils.getAESKey(aesKeyType.keyAlias!!)
            }
        } else {
            // With no alias, raw keyArray bytes win over keyString, which is Base64-decoded first;
            // when both are null the method returns keySpec unchanged, which may be null.
            if (aesKeyType.keyArray != null) {
                return SecretKeySpec(aesKeyType.keyArray, "AES")
            }
            if (aesKeyType.keyString != null) {
                val decodedKey = getBase64Decoded(aesKeyType.keyString!!)
                keySpec = SecretKeySpec(decodedKey, "AES")
            }
        }
        return keySpec
    }

    /**
     * Derives a 256-bit (32-byte) key with PBKDF2-HMAC-SHA256 over 100,000 iterations. The salt
     * must be non-null Base64 text, because the !! throws on null. The method returns null when
     * the provider lacks the algorithm or rejects the spec.
     */
    internal fun generatePBKDF2Key(inputPassword: String, salt: String?): ByteArray? {
        val password = inputPassword.toCharArray()
        val decodedSalt = getBase64Decoded(salt!!)
        val spec = PBEKeySpec(
            password,
            decodedSalt,
            PBKDF2KEY_ITERATION_COUNT,
            PBKDF2KEY_LENGTH
        )
        return try {
            val skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            skf.generateSecret(spec).encoded
        } catch (e: NoSuchAlgorithmException) {
            null
        } catch (e: InvalidKeySpecException) {
            null
        }
    }

    /**
     * A null string gives null. Otherwise the Base64 text is decoded as an X.509
     * SubjectPublicKeyInfo and turned into an RSA key. Any failure, including malformed Base64, is
     * rethrown as WMS_SEC_211 with the cause's message.
     */
    fun getPublicKeyFromString(publicKey: String?): PublicKey? {
        var result: PublicKey? = null

        return if (publicKey == null) {
            null
        } else {
            try {
                val publicBytes = Base64.decode(publicKey, Base64.NO_WRAP)
                val keySpec = X509EncodedKeySpec(publicBytes)
                val keyFactory = KeyFactory.getInstance("RSA")
                result = keyFactory.generatePublic(keySpec)
                result
            } catch (e: Exception) {
                throw WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_211, e.message)
            }
        }
    }

    /**
     * Works like getPublicKeyFromString but reads PKCS#8 private-key bytes. Failures are rethrown
     * as WMS_SEC_212.
     */
    fun getPrivateKeyFromString(privateKey: String?): PrivateKey? {
        var publicKey: PrivateKey? = null
        return if (privateKey == null) {
            null
        } else {
            try {
                val privateBytes = Base64.decode(privateKey, Base64.NO_WRAP)
                val keySpec = PKCS8EncodedKeySpec(privateBytes)
                val keyFactory = KeyFactory.getInstance("RSA")
                publicKey = keyFactory.generatePrivate(keySpec)
                publicKey
            } catch (e: Exception) {
                throw WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_212, e.message)
            }
        }

    }

    internal fun getBase64Encoded(byteArray: ByteArray): String {
        return Base64.encode(byteArray, Base64.NO_WRAP).toString(Charsets.UTF_8)
    }

    internal fun getBase64Decoded(encodedString: String): ByteArray {
        return Base64.decode(encodedString, Base64.NO_WRAP)
    }

    /**
     * Puts the IV first and the ciphertext after it. For example, a 12-byte IV and 20 bytes of
     * ciphertext give 32 bytes, with the ciphertext starting at index 12.
     */
    internal fun concatCipherText(iv: ByteArray, cipherText: ByteArray): ByteArray {
        val cipherMessage = ByteBuffer.allocate(iv.size + cipherText.size)
        cipherMessage.put(iv)
        cipherMessage.put(cipherText)
        return cipherMessage.array()
    }
}
