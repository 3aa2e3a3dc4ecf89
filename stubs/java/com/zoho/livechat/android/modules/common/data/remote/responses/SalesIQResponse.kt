// Stand-in for the chat SDK core's REST result (the core is not in the first commit), written from
// its callers (TriggersRemoteDataSource, ConversationsRepository): a call's data with its status
// code, paging flag, sync time, headers and round trip, or its error: the chat server's error body
// ({"error": {"code", "message"}}) or the exception the call threw.
package com.zoho.livechat.android.modules.common.data.remote.responses

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import retrofit2.Response

class SalesIQResponse<T> private constructor(
    val data: T?,
    val code: Int?,
    val error: Error?,
    val moreDataAvailable: Boolean? = null,
    val syncTime: Long? = null,
    val headers: Map<String, String>? = null,
    val roundTripTimeMs: Long? = null
) {
    val isSuccess: Boolean
        get() = error == null

    class Error(
        val exception: Throwable? = null,
        val errorResponse: ErrorResponse? = null
    ) {
        val code: Int?
            get() = errorResponse?.error?.code
        val message: String?
            get() = errorResponse?.error?.message ?: exception?.message

        class ErrorResponse(@SerializedName("error") val error: Error?) {
            class Error(@SerializedName("code") val code: Int?, @SerializedName("message") val message: String?)
        }
    }

    companion object {
        fun <T> success(
            data: T?,
            code: Int?,
            moreDataAvailable: Boolean? = null,
            syncTime: Long? = null,
            headers: Map<String, String>? = null,
            roundTripTimeMs: Long? = null
        ): SalesIQResponse<T> = SalesIQResponse(data, code, null, moreDataAvailable, syncTime, headers, roundTripTimeMs)

        fun <T> failure(error: Error, code: Int? = null): SalesIQResponse<T> = SalesIQResponse(null, code, error)

        fun <T> failure(exception: Throwable): SalesIQResponse<T> = SalesIQResponse(null, null, Error(exception))
    }
}

/** The chat server's error body of this response, or null when it has none that parses. */
fun Response<*>.toError(gson: Gson): SalesIQResponse.Error? =
    runCatching { errorBody()?.string()?.let { gson.fromJson(it, SalesIQResponse.Error.ErrorResponse::class.java) } }
        .getOrNull()?.takeIf { it.error != null }?.let { SalesIQResponse.Error(errorResponse = it) }

/**
 * The fallback result of a call that neither answered nor threw (the data sources name it by its
 * minified form `z_2.l`, imported under that alias): an unknown error.
 */
object SalesIQResponseFallback {
    fun <T> l(companion: SalesIQResponse.Companion): SalesIQResponse<T> =
        companion.failure(Exception("Unknown error"))
}
