package com.zoho.securitysdk

import android.content.Context
import android.provider.Settings

import com.zoho.securitysdk.crypt.AESCrypt
import com.zoho.securitysdk.crypt.AESProperty
import com.zoho.securitysdk.crypt.AlgorithmType
import com.zoho.securitysdk.crypt.RSACrypt
import com.zoho.securitysdk.playintegrity.DeviceIntegrity
import com.zoho.securitysdk.playintegrity.DeviceIntegrityCallback
import com.zoho.securitysdk.pns.PNSProcessor
import com.zoho.securitysdk.pns.WMSSecureMessage
import com.zoho.securitysdk.util.CryptUtil
import com.zoho.securitysdk.util.InternalUtil
import com.zoho.securitysdk.util.KeyStoreUtils

import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.KeyPair
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.HashSet

import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

import com.zoho.securitysdk.util.TrustedDomains
import kotlin.text.Charsets

/**
 * Concrete implementation behind ZohoCryptSDK. All state lives in the companion, so every caller
 * shares one instance and one Context.
 */
class ZohoCrypt : ZohoCryptSDK() {

    companion object {
        var mInstance: ZohoCrypt? = null
        var mContext: Context? = null

        /**
         * The Context is stored only on the first call. Later calls return the cached instance and
         * ignore appContext, so the first caller decides which Context is held for the life of the
         * process.
         */
        @Synchronized
        fun getInstance(appContext: Context): ZohoCrypt {
            if (mInstance == null) {
                mInstance = ZohoCrypt()
                mContext = appContext
            }
            // Non-null here because the branch above assigns it under the same lock.
            return mInstance!!
        }
    }

    /**
     * To verify the device to ensure that all the Integrity checks are passed.
     */
    override fun checkDeviceIntegrity() {

        // Uses the Context saved by getInstance. Both callbacks have empty bodies and the method
        // returns Unit, so the outcome never reaches the caller.
        DeviceIntegrity().checkIntegrity(mContext, object : DeviceIntegrityCallback {
            override fun deviceVerified() {
                // Verification passed....
            }

            override fun deviceNotVerified() {
                // Verification failed....
            }
        })
    }

    /**
     * To check the device rooted or not.
     *
     * @return true if rooted else not rooted
     */
    override fun isDeviceRooted(context: Context?): Boolean {
        // The context parameter is not used. The result is true when either InternalUtil check
        // reports root.
        return InternalUtil.checkRootMethod1() || InternalUtil.checkRootMethod3()
    }

    /**
     * To check the attached device is debugging enabled or not.
     *
     * @return true if debugging enabled else not enabled
     */
    override fun isUsbDebuggingEnabled(): Boolean {
        // Reads the Context saved by getInstance. The default of 0 means an absent setting counts
        // as disabled, and only the value 1 returns true.
        return Settings.Secure.getInt(mContext?.contentResolver, Settings.Secure.ADB_ENABLED, 0) == 1
    }

    /**
     * To validate and check the input url is valid or not.
     *
     * @param url the url that validate
     * @return true if its valid url else not valid url
     */
    override fun isValidURL(url: String): Boolean {
        val domains = TrustedDomains.d

        val urlStringList = HashSet<String>()

        return try {
            val urlObj = URL(url)
            // Only https is accepted. Any other scheme returns false before the host is looked at.
            if (urlObj.protocol == "https") {

                // Every entry of the list is joined with every entry of the same list
                for (tld in domains) {
                    // Each entry is used both as the first label and as the suffix, so n entries
                    // give n*n candidates. For example, entries "a" and "b" give "a.a", "b.a",
                    // "a.b" and "b.b".
                    for (domain in domains) {
                        urlStringList.add("$domain.$tld")
                    }
                }

                // Only the host is compared, so port, path and query are ignored. The match is
                // exact, so a subdomain passes only if that exact string is among the candidates.
                val urlAuthority = urlObj.host
                urlStringList.contains(urlAuthority)
            } else {
                false
            }
        } catch (validURLException: Exception) {
            // A malformed string makes URL() throw, and that ends here as false.
            false
        }
    }


    /*
     *******************************************************
     ************* ~~ AES Encryption ~~ *******************
     *******************************************************
     */
    /**
     * To encrypt the given input value for the corresponding Decryption API.
     *
     * @param aesProperty the text that need to encrypt by AES
     * @return Base64 encoded encrypted string, or null on failure
     * @see AESProperty
     */
    override fun encryptByAES(aesProperty: AESProperty): String? {
        try {
            // A caller-supplied IV is used as is. Without one, fresh random bytes are drawn on
            // every call.
            val iv = aesProperty.iv ?: CryptUtil.getSecureRandom()
            val key = CryptUtil.getAESKey(aesProperty.keyType)

            // A null key from getAESKey leaves the cipher text null, so the method returns null
            // instead of throwing.
            val encryptedCipherText = key?.let { AESCrypt.encrypt(it, iv, aesProperty.text.toByteArray(StandardCharsets.UTF_8)) }
            if (encryptedCipherText != null) {
                return CryptUtil.getBase64Encoded(encryptedCipherText)
            }
        } catch (e: Exception) {
            // Failed to encrypt
        }
        // Reached on a null key, a null cipher output or any exception. Callers cannot tell these
        // cases apart.
        return null
    }

    /**
     * To decrypt the encrypted value using AES
     *
     * @param aesProperty the text that need to decrypt by AES
     * @return decrypted string
     * @see AESProperty
     */
    override fun decryptByAES(aesProperty: AESProperty): String? {
        try {
            val key = CryptUtil.getAESKey(aesProperty.keyType)
            // The decoded bytes must begin with an IV of CryptUtil.KEY_SIZE bytes.
            val encryptedCipherTextWithIV = CryptUtil.getBase64Decoded(aesProperty.text)

            val encryptedDataByteBuffer = ByteBuffer.wrap(encryptedCipherTextWithIV)
            val iv = ByteArray(CryptUtil.KEY_SIZE)

            // This bulk get copies the IV prefix. Input shorter than KEY_SIZE throws
            // BufferUnderflowException, which is caught below and gives null.
            encryptedDataByteBuffer[iv, 0, CryptUtil.KEY_SIZE]

            // The whole decoded array, IV prefix included, is passed together with the extracted
            // IV. AESCrypt.decrypt has to work with that layout.
            val decryptedCipherText = key?.let { AESCrypt.decrypt(it, iv, encryptedCipherTextWithIV, AlgorithmType.CMSFProperties.AES_DATA_ENCRYPTOR) }
            if (decryptedCipherText != null) {
                // The plaintext is read as UTF-8, the same charset encryptByAES uses to turn the
                // text into bytes.
                return String(decryptedCipherText, Charsets.UTF_8)
            }
        } catch (e: Exception) {
            // Failed to decrypt
        }
        return null
    }

    /**
     * To generate an AES key from secure random bytes.
     *
     * @return a secret key
     */
    override fun generateAESKey(): SecretKeySpec {
        // The key length equals the length of CryptUtil.getSecureRandom output, the same source
        // encryptByAES uses for a default IV.
        return SecretKeySpec(CryptUtil.getSecureRandom(), "AES")
    }

    /**
     * To generate an AES key in the KeyStore.
     *
     * @param keyAlias the alias under which the new symmetric key is stored in KeyStore.
     * @return the secret key if generated
     */
    override fun generateAESKeyToKeyStore(keyAlias: String): SecretKey? {
        return KeyStoreUtils.generateAESKey(keyAlias)
    }


    /**
     * To generate a PBKDF2 key from the given key string and salt.
     *
     * @return the Base64 encoded key, or null if no key was generated
     */
    override fun generatePBKDF2KeyString(keyString: String, salt: String?): String? {
        // The salt may be null and is passed through unchanged.
        val key = CryptUtil.generatePBKDF2Key(keyString, salt)
        if (key != null) {
            return CryptUtil.getBase64Encoded(key)
        }
        return null
    }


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
    override fun getPNSKeyPair(): KeyPair {
        return RSACrypt.generateKeyPair()
    }


    /**
     * To generate a RSA public/private Assymetric key pair in the KeyStore.
     *
     * @param keyAlias the alias under which the key pair is stored in KeyStore.
     * @return public key to do encryption on server side
     */
    override fun generateRSAKeyToKeyStore(keyAlias: String): PublicKey? {
        return KeyStoreUtils.generateRSAKey(keyAlias)
    }

    /**
     * To get a public key for this given key alias. If exists, returns its public key
     *
     * @param keyAlias object identifier
     * @return RSA public key
     */
    @Throws(KeyStoreException::class, CertificateException::class)
    override fun getRSAPublicKeyFromKeystore(keyAlias: String): PublicKey? {
        return KeyStoreUtils.getRSAPublicKey(keyAlias)
    }

    /**
     * To check the device has encryption key for given alias generated.
     *
     * @return boolean
     */
    @Throws(KeyStoreException::class, CertificateException::class)
    override fun isEncryptionKeyAvailable(keyAlias: String): Boolean {
        return KeyStoreUtils.isKeyAvailable(keyAlias)
    }

    /**
     * To encrypt the given input data for the corresponding Decryption API.
     * Before encryption, please make sure to check the device exist or not using the entityID as alias.
     *
     * @param payload  the data that need to encrypt
     * @param entityID this object identifier value for the asymmetric key to encrypt original payload.
     * @param publicKey the key that got from server side or key stored in KeyStore for encryption
     * @return EncryptedString
     */
    override fun encryptPNS(payload: ByteArray, entityID: String, publicKey: PublicKey): String {

        // The object returned by PNSProcessor.encrypt is turned into the result with toString.
        return PNSProcessor().encrypt(payload, entityID, AlgorithmType.CMSFAlgorithm.DEFAULT_PAYLOAD_ENCRYPTION, 1, publicKey).toString()
    }

    /**
     * To decrypt the payload format String using private key given.
     *
     * @param cipherText WMSServerMessageFormat of String format
     * @param entityID this object identifier value for the asymmetric key to decrypt original payload.
     * @param privateKey the key that got from server side
     * @return DecryptedString
     */
    override fun decryptPNSMessage(cipherText: String, privateKey: String, entityID: String?): String? {
        val encryptedPayload = WMSSecureMessage(cipherText)
        // Nothing in this method catches failures from parsing the key string or from decryption.
        val rsaPrivateKey = CryptUtil.getPrivateKeyFromString(privateKey)
        return PNSProcessor().decrypt(encryptedPayload, entityID, rsaPrivateKey)
    }

    /**
     * To decrypt the payload format String using stored private key from the secured KeyStore.
     *
     * @param cipherText WMSServerMessageFormat of String format
     * @param keyAlias this object identifier value for the asymmetric key to decrypt original payload.
     * @param entityID this object identifier value for the asymmetric key to decrypt original payload.
     * @return DecryptedString, or null if no key exists for the alias
     */
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class, CertificateException::class)
    override fun decryptPNSMessageByKeystore(cipherText: String, keyAlias: String, entityID: String?): String? {
        // The message is parsed before the key check, so a malformed cipherText fails even when no
        // key exists for the alias.
        val encryptedPayload = WMSSecureMessage(cipherText)
        if (KeyStoreUtils.isKeyAvailable(keyAlias)) {
            val rsaPrivateKey = KeyStoreUtils.getRSAPrivateKey(keyAlias)
            return PNSProcessor().decrypt(encryptedPayload, entityID, rsaPrivateKey)
        }
        // Null here only means no key exists for the alias. Other failures surface through the
        // declared exceptions.
        return null
    }
}
