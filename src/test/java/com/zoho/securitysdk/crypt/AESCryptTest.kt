/*
 * Checks AESCrypt's round trip and two ways it fails, using a fixed 32-byte key and a 12-byte IV.
 * The test expects the IV to be the first 12 bytes of the encrypted output. The raw-key decrypt
 * overload relies on that layout, since it is given the IV separately and only the bytes that
 * follow it.
 */
package com.zoho.securitysdk.crypt

import com.zoho.securitysdk.pns.WMSSecurityException
import java.util.Base64
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AESCryptTest {
    private val key = ByteArray(32) { it.toByte() }
    private val iv = ByteArray(12) { (it * 7).toByte() }
    private val data = "visitor message".toByteArray()

    @Test
    fun encryptedTextCarriesItsIvAndDecryptsBackWithTheSameKey() {
        val sealed = AESCrypt.encrypt(key, iv, data)!!
        assertArrayEquals(iv, sealed.copyOfRange(0, 12))
        val opened = AESCrypt.decrypt(
            Base64.getEncoder().encodeToString(sealed), SecretKeySpec(key, "AES"),
            AlgorithmType.CMSFProperties.AES_DATA_ENCRYPTOR
        )
        // The decrypted value comes back as Base64 text, so it is decoded before it is compared
        // with the plain bytes.
        assertArrayEquals(data, Base64.getDecoder().decode(opened))
    }

    @Test
    fun wrongKeyGivesNullAndBadRawKeyThrowsItsCode() {
        val sealed = AESCrypt.encrypt(key, iv, data)!!
        val otherKey = SecretKeySpec(ByteArray(32), "AES")
        assertNull(
            AESCrypt.decrypt(
                Base64.getEncoder().encodeToString(sealed), otherKey,
                AlgorithmType.CMSFProperties.AES_DATA_ENCRYPTOR
            )
        )
        try {
            // AES only takes 16-, 24- or 32-byte keys, so a 5-byte key is expected to throw with
            // WMS_SEC_206 instead of returning.
            AESCrypt.decrypt(ByteArray(5), iv, null, sealed.copyOfRange(12, sealed.size))
            fail("a 5-byte key must be refused")
        } catch (e: WMSSecurityException) {
            assertEquals(WMSSecurityException.ErrorResponse.WMS_SEC_206, e.errorResponse)
        }
    }
}
