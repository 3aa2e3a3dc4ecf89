package com.zoho.securitysdk.crypt

/**
 * data class to hold and handle attributes of the Crypto operation
 * @param text The text of the operation
 * @param keyType The key to be used for the operation
 * @param iv The IV to be used for the operation
 * @param algo The algorithm to be used for the operation
 */
data class AESProperty(var text: String, var keyType: AESKeyType, var iv: ByteArray?, var algo: AlgorithmType.CMSFAlgorithm?) {

    /**
     * constructor to generate an instance of type AESProperty
     * @param text The text of the operation
     * @param keyType The key to be used for the operation
     */
    constructor(text: String, keyType: AESKeyType) : this(text, keyType, null, null)
}
