// Stand-in for the chat SDK core's REST result (the core is not in the first commit), written from
// its callers (TriggersRemoteDataSource, ConversationsRepository): a call's data with its status
// code, paging flag, sync time, headers and round trip, or its error: the chat server's error body
// ({"error": {"code", "message"}}) or the exception the call threw.
package com.zoho.livechat.android.modules.common.data.remote.responses

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.modules.common.result.SalesIQResult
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
    @get:JvmName("getIsSuccess")
    val isSuccess: Boolean
        get() = error == null

    /** The same as [isSuccess], in the call form some of the SDK's files use. */
    fun isSuccess(): Boolean = isSuccess

    class Error(
        val exception: Throwable? = null,
        val errorResponse: ErrorResponse? = null
    ) {
        /** The result as the SDK's repositories hand it on: the data, or the error with the chat server's message and code. */
fun <T> SalesIQResponse<T>.toSalesIQResult(): SalesIQResult<T> =
    error?.let { SalesIQResult.failure(SalesIQResult.Error(it.message, it.code)) } ?: SalesIQResult.success(data)

/** The chat server's error body, in the call form some of the SDK's files use. */
        constructor(data: ErrorResponse?) : this(null, data)

        val code: Int?
            get() = errorResponse?.error?.code
        val message: String?
            get() = errorResponse?.error?.message ?: exception?.message

        class ErrorResponse(@SerializedName("error") val error: Error?) {
            class Error(@SerializedName("code") val code: Int?, @SerializedName("message") val message: String?)
        }
    }

    /** The same result with other data (a failure keeps its error). */
    fun <R> copy(data: R?): SalesIQResponse<R> = SalesIQResponse(data, code, error, moreDataAvailable, syncTime, headers, roundTripTimeMs)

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

/** The result as the SDK's repositories hand it on: the data, or the error with the chat server's message and code. */
fun <T> SalesIQResponse<T>.toSalesIQResult(): SalesIQResult<T> =
    error?.let { SalesIQResult.failure(SalesIQResult.Error(it.message, it.code)) } ?: SalesIQResult.success(data)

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
