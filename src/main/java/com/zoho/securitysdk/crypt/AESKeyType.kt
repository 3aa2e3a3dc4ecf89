package com.zoho.securitysdk.crypt

import javax.crypto.SecretKey

/**
 * data class to hold and handle key for the Crypto operation
 * @param keyAlias the alias of the key
 * @param keyString the key of type String
 * @param keyArray the raw key of type ByteArray
 * @param keySpec the key of type SecretKey
 */
data class AESKeyType(
    var keyAlias: String?,
    var keyString: String?,
    var keyArray: ByteArray?,
    var keySpec: SecretKey?
) {
    /**
     * constructor when the key is in form of alias
     * @param keyAlias the alias of the key
     */
    constructor(keyAlias: String?) : this(keyAlias, null, null, null)

    /**
     * constructor when key is in form of byte array
     * @param keyArray the raw key to be used
     */
    constructor(keyArray: ByteArray?) : this(null, null, keyArray, null)

    /**
     * constructor when key is in form of SecretKey
     * @param keySpec the key to be used
     */
    constructor(keySpec: SecretKey?) : this(null, null, null, keySpec)
}
