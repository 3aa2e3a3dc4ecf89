package com.belbetor.api.retrofit

import Ti.S_2
import api.request2.CheckedRequest

class RequestMapper(val request: CheckedRequest?, val kind: Int) : Function1<S_2, Any> {
    override fun invoke(responseBody: S_2): Any {
        // Both branches parse the same way, so kind never changes the result.
        return when (kind) {
            0 -> request!!.parse(responseBody)
            else -> request!!.parse(responseBody)
        }
    }
}
