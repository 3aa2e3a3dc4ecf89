// Stand-in for the chat vendor's security SDK algorithm table that the first commit lacks (written
// from its callers in com/zoho/securitysdk): AES in GCM mode, 12-byte IVs, 128-bit tags.
package com.zoho.securitysdk.crypt

object AlgorithmType {

    enum class CMSFAlgorithm(val algorithm: String, val mode: String) {
        AES_DEFAULT("AES", "GCM"),
        DEFAULT_PAYLOAD_ENCRYPTION("AES", "GCM")
    }

    enum class CMSFProperties(val encMode: String, val ivSize: Int, val authenticationTag: Int) {
        AES_DATA_ENCRYPTOR("GCM", 12, 128)
    }
}
