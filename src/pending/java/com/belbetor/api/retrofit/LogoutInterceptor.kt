package com.belbetor.api.retrofit

import Ti.I_2
import Ti.O_2
import Ti.y_2
import Ti.z_2
import Yi.e_2
import java.net.ProtocolException

/**
 * Triggers the logout callback when the response code is 401 (Unauthorized)
 * or when a protocol error mentions 401 or 407.
 */
class LogoutInterceptor(private val logoutCallback: (Boolean) -> Unit) : z_2 {
    override fun intercept(chain: y_2): O_2 {
        try {
            val chainM: e_2 = (chain as e_2)
            val metaRequest: I_2 = chainM.e
            val proceed: O_2 = chainM.b(metaRequest)

            // The response is still returned after the callback, so callers also see the 401.
            if (proceed.m == 401) {
                logoutCallback(true)
            }

            return proceed
        } catch (e: ProtocolException) {
            // Protocol errors carry no response code, so the message text is searched; the
            // exception is rethrown afterwards.
            if (e.message?.let { (it.contains("407") || it.contains("401")) } == true) logoutCallback(true)
            throw e
        }
    }
}
