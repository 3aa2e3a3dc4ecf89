/*
 * Hands each request to the next interceptor unchanged; NetworkFactory adds it as a network
 * interceptor, so it runs for every network attempt.
 */
package com.belbetor.api.retrofit

import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.internal.http.RealInterceptorChain

class PassThroughInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain: RealInterceptorChain? = chain as RealInterceptorChain?
        val request: Request? = realChain!!.request()
        return realChain.proceed(request!!)
    }
}
