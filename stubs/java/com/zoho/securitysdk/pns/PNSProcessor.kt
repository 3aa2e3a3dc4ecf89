// Stand-in for the security SDK's push-message processor (the SDK's PNS part is not in the first
// commit), on the SDK's own AES and RSA helpers: encrypt makes a fresh AES key, encrypts the payload
// with it and wraps the key with the public key; decrypt unwraps the key with the private key and
// gives the payload as text.
package com.zoho.securitysdk.pns

import com.zoho.securitysdk.crypt.AESCrypt
import com.zoho.securitysdk.crypt.AlgorithmType
import com.zoho.securitysdk.crypt.RSACrypt
import com.zoho.securitysdk.util.CryptUtil
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.KeyGenerator

class PNSProcessor {
    fun encrypt(payload: ByteArray, entityID: String, algorithm: AlgorithmType.CMSFAlgorithm, version: Int, publicKey: PublicKey): WMSSecureMessage {
        val key = KeyGenerator.getInstance(algorithm.algorithm).apply { init(256) }.generateKey()
        val cipher = AESCrypt.encrypt(key, CryptUtil.getSecureRandom(), payload)
            ?: throw WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_203, "Payload encryption failed")
        return WMSSecureMessage(entityID, version, RSACrypt.encrypt(key.encoded, publicKey), cipher)
    }

    fun decrypt(message: WMSSecureMessage, entityID: String?, privateKey: PrivateKey?): String {
        val key = RSACrypt.decrypt(message.wrappedKey, privateKey)
        val ivSize = AlgorithmType.CMSFProperties.AES_DATA_ENCRYPTOR.ivSize
        val iv = message.cipher.copyOfRange(0, ivSize)
        val data = message.cipher.copyOfRange(ivSize, message.cipher.size)
        return String(AESCrypt.decrypt(key, iv, AlgorithmType.CMSFAlgorithm.DEFAULT_PAYLOAD_ENCRYPTION, data), Charsets.UTF_8)
    }
}
