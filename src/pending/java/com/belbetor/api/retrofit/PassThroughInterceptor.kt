package com.belbetor.api.retrofit

import Ti.I_2
import Ti.O_2
import Ti.y_2
import Ti.z_2
import Yi.e_2

class PassThroughInterceptor : z_2 {
    override fun intercept(chain: y_2): O_2 {
        val realChain: e_2? = chain as e_2?
        val request: I_2? = realChain!!.e
        // Proceeds with the request as it is; nothing is added or changed.
        return realChain.b(request)
    }
}
