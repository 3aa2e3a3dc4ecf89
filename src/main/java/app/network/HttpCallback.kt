package app.network

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

/**
 * Told the outcome of an HTTP call: the response that came back, or the failure (the exception
 * may be null when the server answered but the answer counts as a failure).
 */
interface HttpCallback {
    fun tagResponse(call: Call, response: Response)
    fun onFailure(call: Call, iOException: IOException?)
}
