package Ae

import A4.ActionCall

/** A call to the location service with the request code it is sent under. */
class RemoteRequest(val call: ActionCall, val requestCode: Int)

/** Builds a [RemoteRequest]; a call must be set first. */
class RequestBuilder private constructor() {
    var call: ActionCall? = null
    var requestCode: Int = 0

    fun build(): RemoteRequest = RemoteRequest(requireNotNull(call) { "call must be set" }, requestCode)

    companion object {
        @JvmStatic
        fun create(): RequestBuilder = RequestBuilder()
    }
}
