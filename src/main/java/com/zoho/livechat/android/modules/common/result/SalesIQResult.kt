package com.zoho.livechat.android.modules.common.result

/**
 * The chat SDK's internal outcome of a repository call: a success with its data (which may be
 * null), or a failure with its error; an error the chat server answered with is an [Error].
 */
class SalesIQResult<T> private constructor(val data: T?, val error: Throwable?) {
    val isSuccess: Boolean
        get() = error == null

    /** An error the chat server answered with: its message and its code, null when it gave none. */
    class Error(override val message: String?, val code: Int?) : Throwable(message)

    companion object {
        fun <T> success(data: T?): SalesIQResult<T> = SalesIQResult(data, null)

        fun <T> failure(error: Throwable): SalesIQResult<T> = SalesIQResult(null, error)
    }
}
