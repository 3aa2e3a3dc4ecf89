package com.zoho.securitysdk.crypt

import com.zoho.securitysdk.pns.WMSSecurityException
import com.zoho.securitysdk.util.CryptUtil
import com.zoho.securitysdk.util.Log
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESCrypt {

    /**
     * Authentication tag length in bits used for the GCM parameter spec
     */
    private const val AUTHENTICATION_TAG = 128

    /**
     * Decrypts the given data with the raw key, IV and algorithm; AES_DEFAULT is used when no algorithm is given
     */
    fun decrypt(key: ByteArray?, iv: ByteArray?, algorithmType: AlgorithmType.CMSFAlgorithm?, encData: ByteArray?): ByteArray {
        try {
            val algoEnm = algorithmType ?: AlgorithmType.CMSFAlgorithm.AES_DEFAULT
            val algo = algoEnm.mode
            val encryptionModeKeyLength = algoEnm.algorithm
            val secretKeySpec = SecretKeySpec(key, encryptionModeKeyLength)
            val gcmSpec = GCMParameterSpec(AUTHENTICATION_TAG, iv)
            val cipher  = Cipher.getInstance("$encryptionModeKeyLength/$algo/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, gcmSpec)
            return cipher.doFinal(encData)
        } catch (err: Exception) {
            // Unlike the other methods, failures here, such as a wrong key length or a tag
            // mismatch, are rethrown as WMS_SEC_206 rather than returned as null.
            throw WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_206,err.message)
        }
    }

    /**
     * To encrypt the given data with the given key, this method returns the encrypted data
     * @return returns the encrypted data that is IV appended at the beginning of the cipher text
     */
    fun encrypt(key: ByteArray, iv: ByteArray, data: ByteArray?): ByteArray? {
        try {
            // The raw key is wrapped as an AES key, and any failure yields null.
            return encrypt(SecretKeySpec(key, "AES"), iv, data)
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * To encrypt the given data with the given key, this method returns the encrypted data
     * @return returns the encrypted data that is IV appended at the beginning of the cipher text
     */
    fun encrypt(key: SecretKey, iv: ByteArray, data: ByteArray?): ByteArray? {
        try {
            var encryptedData: ByteArray? = null
            val cipher = getCipher(key, Cipher.ENCRYPT_MODE, iv)
            if (cipher != null) {
                encryptedData = cipher.doFinal(data)
            }
            if (encryptedData != null) {
                // Output is IV followed by ciphertext and the 16-byte tag. For example, a 12-byte
                // IV and 5 bytes of data give 33 bytes.
                return concatCipherText(encryptedData, iv)
            }
        } catch (e: Exception) {
        }
        return null
    }

    fun decrypt(keySpec: SecretKey, iv: ByteArray?, encData: ByteArray, algorithmProperties: AlgorithmType.CMSFProperties): ByteArray? {
        try {
            val gcmSpec = GCMParameterSpec(algorithmProperties.authenticationTag, iv)
            val cipher = Cipher.getInstance("AES/${algorithmProperties.encMode}/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, gcmSpec)
            // Input layout is IV then ciphertext with tag, so only the bytes after ivSize are
            // decrypted. Any failure, including a tag mismatch, returns null.
            return cipher.doFinal(encData, algorithmProperties.ivSize, encData.size - algorithmProperties.ivSize)
        } catch (e: Exception) {
            return null
        }
    }

    fun decrypt(cipherText: String, key : SecretKey, algorithmProperties: AlgorithmType.CMSFProperties): String? {
        val byteBufferData = CryptUtil.getBase64Decoded(cipherText)

        val byteBuffer: ByteBuffer = ByteBuffer.wrap(byteBufferData)

        val ivSize = algorithmProperties.ivSize
        val iv = ByteArray(ivSize)
        // Input shorter than ivSize throws BufferUnderflowException from here; this method has no
        // catch.
        byteBuffer.get(iv, 0, iv.size)

        // The whole decoded buffer is passed here, not only the bytes after the IV, because this
        // decrypt skips the first ivSize bytes itself.
        val decryptedData = decrypt(key, iv, byteBufferData, algorithmProperties)
        return if (decryptedData != null) {
            // The plaintext comes back Base64 encoded, not as a decoded string.
            CryptUtil.getBase64Encoded(decryptedData)
        } else {
            null
        }
    }

    private fun concatCipherText(cipherText: ByteArray, iv: ByteArray): ByteArray {
        val newByteArray = ByteBuffer.allocate(iv.size + cipherText.size)
        newByteArray.put(iv)
        newByteArray.put(cipherText)
        return newByteArray.array()
    }

    /**
     * get the AES base cipher object
     * @param secretKeySpec The key to be used for encryption
     * @param cipherMode The mode of the encryption/decryption as integers 1/2
     * @param iv The Initialization Vector of the crypto operation
     * @return the Appropriate cipher object is returned and returns null in error conditions
     */
    internal fun getCipher(secretKeySpec: SecretKey, cipherMode: Int, iv: ByteArray): Cipher? {
        var cipher: Cipher? = null
        try {
            cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val gcmSpec = GCMParameterSpec(AUTHENTICATION_TAG, iv)
            cipher?.init(cipherMode, secretKeySpec, gcmSpec)
        } catch (e: NoSuchPaddingException) {
            Log.e(e.localizedMessage)
        } catch (e: NoSuchAlgorithmException) {
            Log.e(e.localizedMessage)
        } catch (e: InvalidAlgorithmParameterException) {
            Log.e(e.localizedMessage)
        } catch (e: InvalidKeyException) {
            Log.e(e.localizedMessage)
        }
        // If init fails after getInstance succeeds, the returned cipher is non-null but
        // uninitialized. doFinal in encrypt then throws, and encrypt returns null.
        return cipher
    }
}
