/*
 * Forwards each request unchanged and reports a signed-out state through the callback with true,
 * without altering the response or swallowing the exception.
 */
package com.belbetor.api.retrofit

import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.internal.http.RealInterceptorChain
import java.net.ProtocolException

/**
 * Triggers the logout callback when the response code is 401 (Unauthorized)
 * or when a protocol error mentions 401 or 407.
 */
class LogoutInterceptor(private val logoutCallback: (Boolean) -> Unit) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val chainM: RealInterceptorChain = (chain as RealInterceptorChain)
            val metaRequest: Request = chainM.request()
            val proceed: Response = chainM.proceed(metaRequest)

            if (proceed.code == 401) {
                logoutCallback(true)
            }

            return proceed
        } catch (e: ProtocolException) {
            // A protocol error whose message has neither code, or has no message, is rethrown
            // without a callback; other IOException types are not caught here at all.
            if (e.message?.let { (it.contains("407") || it.contains("401")) } == true) logoutCallback(true)
            throw e
        }
    }
}
