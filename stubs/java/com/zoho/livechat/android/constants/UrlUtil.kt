// Stand-in for the chat SDK core's address helper (the core is not in the first commit): the chat
// server's address that a call's session data carries, the one the SDK's REST client calls (the system
// property AuthenticationRepository.SERVER_SETTING, which the chat server stand-in sets); null without it.
package com.zoho.livechat.android.constants

import com.zoho.livechat.android.modules.authentication.data.AuthenticationRepository

object UrlUtil {
    @JvmStatic
    fun getServiceUrl(): String? = System.getProperty(AuthenticationRepository.SERVER_SETTING)
}
