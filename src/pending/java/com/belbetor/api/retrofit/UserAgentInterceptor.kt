package com.belbetor.api.retrofit

import Ti.H_2
import Ti.I_2
import Ti.O_2
import Ti.y_2
import Ti.z_2
import Yi.e_2

class UserAgentInterceptor(private val userAgentName: String) : z_2 {
    override fun intercept(chain: y_2): O_2 {
        val chainM: e_2 = (chain as e_2)
        val metaRequest: I_2 = chainM.e

        val builder: H_2 = metaRequest.c()
        // Every request of this client carries userAgentName under User-Agent.
        builder.a("User-Agent", userAgentName)
        return chainM.b(builder.b())
    }
}
