/*
 * Provides the AES-based encryptor behind ZDataEncryptorSDK, reached through a synchronized,
 * lazily created singleton. encryptData fetches or creates a keystore AES key named by keyTag. It
 * then encrypts the text's UTF-8 bytes with AESCrypt, using an IV from CryptUtil, and returns the
 * ciphertext as Base64. If the key or the ciphertext comes back null, the result is null; the
 * declared keystore exceptions can still propagate to the caller.
 */
package com.zoho.securitysdk

import com.zoho.securitysdk.crypt.AESCrypt
import com.zoho.securitysdk.util.CryptUtil
import com.zoho.securitysdk.util.KeyStoreUtils
import java.nio.charset.StandardCharsets
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

class ZDataEncryptor: ZDataEncryptorSDK() {
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class)
    override fun encryptData(plainData: String, keyTag: String): String?{
        val secretKey = KeyStoreUtils.getOrGenerateAESKey(keyTag)
        val SecureRandomIV = CryptUtil.getSecureRandom()
        var encryptedDataByte:ByteArray? = null;
        var encryptedData:String? = null
        // With no key, both encryption and encoding are skipped, so the caller gets null.
        if(secretKey!=null){
            encryptedDataByte= AESCrypt.encrypt(secretKey,SecureRandomIV, plainData.toByteArray(StandardCharsets.UTF_8))
        }
        // Base64 turns the raw ciphertext bytes into a String that can be returned.
        if(encryptedDataByte != null){
            encryptedData= CryptUtil.getBase64Encoded(encryptedDataByte)
        }
        return encryptedData
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class)
    override fun decryptData(cipherData: String, keyTag: String): String? {
        val secretKey = KeyStoreUtils.getOrGenerateAESKey(keyTag)
        return  null
    }

    companion object {
         var mInstance : ZDataEncryptor? = null
        /**
         * Synchronizing on the companion makes concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): ZDataEncryptor {
            if (mInstance == null)
                mInstance = ZDataEncryptor()
            return mInstance!!
        }
    }
}
