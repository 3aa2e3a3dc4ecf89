// Stand-in for the chat vendor's security SDK callback that the first commit lacks: told whether
// the device passed the integrity check.
package com.zoho.securitysdk.playintegrity

interface DeviceIntegrityCallback {
    fun deviceVerified()

    fun deviceNotVerified()
}
