// Stand-in for the chat vendor's call library session data (RTCP) that the calls code builds from
// a call's media response and hands to the call library, and that a start-call listener receives.
package com.zoho.zsiqcore.av.model

data class ZSIQAVRtcpData(
    val appName: String = "",
    val applicationName: String?,
    val appPackage: String?,
    val generatedOTP: String?,
    val conferenceKey: String?,
    val uid: String?,
    val conversationId: String? = null,
    val mediaId: String?,
    val displayName: String? = null,
    val mediaType: String?,
    val isTestEnvironment: Boolean = false,
    val callDomain: String? = null,
    val serviceUrl: String? = null
)
