/*
 * Sets the User-Agent header on every outgoing request, replacing any value already present;
 * through NetworkFactory, the string holds the app version, version code and OS version built in
 * executeRequest.
 */
package com.belbetor.api.retrofit

import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.internal.http.RealInterceptorChain

class UserAgentInterceptor(private val userAgentName: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val chainM: RealInterceptorChain = (chain as RealInterceptorChain)
        val metaRequest: Request = chainM.request()

        val builder: Request.Builder = metaRequest.newBuilder()
        builder.header("User-Agent", userAgentName)
        return chainM.proceed(builder.build())
    }
}
