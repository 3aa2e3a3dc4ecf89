/*
 * Wraps a CheckedRequest as a function from a response body to whatever its parse returns; a null
 * request throws NullPointerException when invoked.
 */
package com.belbetor.api.retrofit

import okhttp3.ResponseBody
import api.request2.CheckedRequest

class RequestMapper(val request: CheckedRequest?, val kind: Int) : Function1<ResponseBody, Any> {
    override fun invoke(responseBody: ResponseBody): Any {
        return when (kind) {
            0 -> request!!.parse(responseBody)
            else -> request!!.parse(responseBody)
        }
    }
}
