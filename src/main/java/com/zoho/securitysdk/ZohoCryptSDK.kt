package com.zoho.securitysdk

import android.content.Context

import com.zoho.securitysdk.crypt.AESProperty

import java.security.KeyPair
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The common interface that have all APIs and it is implemented by ZohoCrypt class through inheritance.
 *
 */
abstract class ZohoCryptSDK {

    /**
     * getInstance delegates to ZohoCrypt.getInstance and caches the result, so both companions
     * hold the same object.
     */
    companion object {
        /**
         * Typed as ZohoCrypt, so this entry point can only ever return that subclass.
         */
        private var zohoCryptSDK: ZohoCrypt? = null

        @JvmStatic
        @Synchronized
        fun getInstance(appContext: Context?): ZohoCryptSDK {
            // On the first call appContext must be non-null, or the !! below throws
            // NullPointerException. Once an instance is cached, the argument is ignored, null
            // included.
            if (zohoCryptSDK == null) {
                zohoCryptSDK = ZohoCrypt.getInstance(appContext!!)
            }
            // Non-null here because the branch above assigns it under the same lock.
            return zohoCryptSDK!!
        }
    }

    /**
     * To verify the device to ensure that all the Integrity checks are passed.
     */
    abstract fun checkDeviceIntegrity()

    /**
     * To check the device rooted or not.
     *
     * @return true if rooted else false
     */
    abstract fun isDeviceRooted(context: Context?): Boolean

    /**
     * To check the attached device is debugging enabled or not.
     *
     * @return true if debugging enabled else false
     */
    abstract fun isUsbDebuggingEnabled(): Boolean


    /**
     * To validate and check the input url is valid or not.
     *
     * @param url the url that validate as string.
     * @return true if its valid url else not valid url  as boolean
     */
    abstract fun isValidURL(url: String): Boolean
    /**
     * Derives a PBKDF2 key from keyString and returns it Base64-encoded, or null when no key is
     * produced. The salt may be null.
     */
    abstract fun generatePBKDF2KeyString(keyString: String, salt: String?): String?


    /*             **************************************************************
     *             ****************** *Encryption APIS* *************************
     *             **************************************************************
      */


    /*
     *******************************************************
     ************* Symmetric Encryption *******************
     *************      AES & PBKDF2      *******************
     *******************************************************
     */
    /**
    * To encrypt the given input value for the corresponding Decryption API.
    *
    * @param aesProperty the text that need to encrypt by AES
    * @return Base64 encoded encrypted string, or null on failure
    * @see AESProperty
    */
    abstract fun encryptByAES(aesProperty: AESProperty): String?

    /**
     * To decrypt the encrypted value using AES
     *
     * @param aesProperty the text that need to decrypt by AES
     * @return decrypted string
     * @see AESProperty
     */
    abstract fun decryptByAES(aesProperty: AESProperty): String?

    /**
     * To generate an AES key.
     *
     * @return a secret key
     */
    abstract fun generateAESKey(): SecretKeySpec


    /**
     * To generate an AES key in the KeyStore.
     *
     * @param keyAlias the alias under which the new symmetric key is stored in KeyStore.
     * @return the secret key if generated
     */
    abstract fun generateAESKeyToKeyStore(keyAlias: String): SecretKey?

    /*
     *******************************************************
     ************* ~~ PNS Encryption ~~ **********************
     *******************************************************
     */
    /**
     * To generate a RSA public/private Assymetric key pair by default.
     *
     * @return keypair object
     */
    abstract fun getPNSKeyPair(): KeyPair

    /**
     * To generate a RSA public/private Assymetric key pair in the KeyStore.
     *
     * @param keyAlias the alias under which the key pair is stored in KeyStore.
     * @return public key to do encryption on server side
     */
    abstract fun generateRSAKeyToKeyStore(keyAlias: String): PublicKey?

    /**
     * To get a public key for this given key alias. If exists, returns its public key
     *
     * @param keyAlias object identifier
     * @return RSA public key
     */
    @Throws(KeyStoreException::class, CertificateException::class)
    abstract fun getRSAPublicKeyFromKeystore(keyAlias: String): PublicKey?

    /**
     * To check the device has encryption key for given alias generated.
     *
     * @return boolean
     */
    @Throws(KeyStoreException::class, CertificateException::class)
    abstract fun isEncryptionKeyAvailable(keyAlias: String): Boolean

    /**
     * To encrypt the given input data for the corresponding Decryption API.
     * Before encryption, please make sure to check the device exist or not using the entityID as alias.
     *
     * @param payload  the data that need to encrypt
     * @param entityID this object identifier value for the asymmetric key to encrypt original payload.
     * @param publicKey the key that got from server side or key stored in KeyStore for encryption
     * @return EncryptedString
     */
    abstract fun encryptPNS(payload: ByteArray, entityID: String, publicKey: PublicKey): String

    /**
     * To decrypt the payload format String using stored private key from the secured KeyStore.
     *
     * @param cipherText WMSServerMessageFormat of String format
     * @param keyAlias this object identifier value for the asymmetric key to decrypt original payload.
     * @param entityID this object identifier value for the asymmetric key to decrypt original payload.
     * @return DecryptedString, or null if no key exists for the alias
     */
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class)
    abstract fun decryptPNSMessageByKeystore(cipherText: String, keyAlias: String, entityID: String?): String?

    /**
     * To decrypt the payload format String using private key given.
     *
     * @param cipherText WMSServerMessageFormat of String format
     * @param privateKey the key that got from server side or key stored in the secured KeyStore
     * @param entityID this object identifier value for the asymmetric key to decrypt original payload.
     * @return DecryptedString
     */
    abstract fun decryptPNSMessage(cipherText: String, privateKey: String, entityID: String?): String?
}
