/*
 * Declares the encrypt/decrypt contract. Both operations are keyed by a keyTag and may return null
 * or throw keystore exceptions. The companion hands out one shared implementation.
 */
package com.zoho.securitysdk

import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

abstract  class ZDataEncryptorSDK {
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class)
    abstract fun encryptData(plainData: String, keyTag: String): String?

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class)
    abstract fun decryptData(cipherData: String,keyTag: String): String?
    companion object {
        private var zohoCryptSDK: ZDataEncryptorSDK? = null

        // Caches ZDataEncryptor's own singleton. JvmStatic lets Java call
        // ZDataEncryptorSDK.getInstance(). A first call takes this lock and then ZDataEncryptor's.
        @JvmStatic
        @Synchronized
        fun getInstance(): ZDataEncryptorSDK {
            if (zohoCryptSDK == null)
                zohoCryptSDK = ZDataEncryptor.getInstance()
            return zohoCryptSDK!!
        }
    }
}
