/*
 * Passes each request on unchanged and watches the outcome, calling the downtime callback with
 * true when it sees the code. The response, or the exception, still reaches the caller as it came.
 */
package com.belbetor.api.retrofit

import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.internal.http.RealInterceptorChain
import java.net.ProtocolException

/**
 * Triggers the global downtime callback when the response code is 519
 * or when a protocol error mentions 519.
 */
class GlobalDowntimeInterceptor
(private val globalDowntimeCallback: (Boolean) -> Unit) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // The cast needs OkHttp's own chain implementation; any other Chain throws
            // ClassCastException before the request is sent.
            val chainM: RealInterceptorChain = (chain as RealInterceptorChain)
            val metaRequest: Request = chainM.request()
            val proceed: Response = chainM.proceed(metaRequest)

            if (proceed.code == 519) {
                globalDowntimeCallback(true)
            }

            return proceed
        } catch (e: ProtocolException) {
            if (e.message?.let { (it.contains("519") || it.contains("519")) } == true) globalDowntimeCallback(
                true
            )
            throw e
        }
    }
}
