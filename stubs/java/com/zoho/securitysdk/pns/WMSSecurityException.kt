// Stand-in for the chat vendor's security SDK exception that the first commit lacks (written from
// its callers in com/zoho/securitysdk): a crypto failure tagged with an error code.
package com.zoho.securitysdk.pns

class WMSSecurityException(val errorResponse: ErrorResponse, message: String?) :
    Exception("${errorResponse.name}: $message") {

    enum class ErrorResponse {
        WMS_SEC_203, // RSA encryption failed
        WMS_SEC_204, // RSA decryption failed
        WMS_SEC_206, // AES decryption failed
        WMS_SEC_211,
        WMS_SEC_212
    }
}
