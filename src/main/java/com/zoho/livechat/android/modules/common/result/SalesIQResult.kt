package com.zoho.livechat.android.modules.common.result

import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError

/**
 * The chat SDK's internal outcome of a repository call: a success with its data (which may be
 * null), or a failure with its error; an error the chat server answered with is an [Error].
 */
class SalesIQResult<out T> private constructor(@get:JvmName("data") val data: T?, val error: Throwable?) {
    /** The same as [data], in the call form some of the SDK's files use. */
    fun getData(): T? = data

    @get:JvmName("getIsSuccess")
    val isSuccess: Boolean
        get() = error == null

    /** The same as [isSuccess], in the call form some of the SDK's files use. */
    fun isSuccess(): Boolean = isSuccess

    /** An error the chat server answered with: its message and its code, null when it gave none. */
    class Error(override val message: String?, errorCode: Int? = null) : Throwable(message) {
        val code: Int? = errorCode
    }

    companion object {
        fun <T> success(data: T?): SalesIQResult<T> = SalesIQResult(data, null)

        /** A success without data. */
        fun success(): SalesIQResult<Unit> = SalesIQResult(Unit, null)

        fun <T> failure(error: Throwable): SalesIQResult<T> = SalesIQResult(null, error)

        /** A chat server's error as a failure of any result type. */
        fun failure(error: Error): SalesIQResult<Nothing> = SalesIQResult(null, error)
    }

    /** The same outcome with other data (a failure keeps its error). */
    fun <R> copy(data: R?): SalesIQResult<R> = SalesIQResult(data, error)

    /** A success's data changed by [transform]; a failure keeps its error. */
    fun <R> map(transform: (T?) -> R): SalesIQResult<R> = if (isSuccess) success(transform(data)) else failure(error!!)
}

/** The public result the app's callbacks get: a server error keeps its code and message, any other error is unknown. */
fun <T> SalesIQResult<T>.toSalesIQResultModel(): com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult<T> {
    val error = error ?: return com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.success(data)
    return com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.failure(
        if (error is SalesIQResult.Error) SalesIQError.DynamicError(error.code ?: -1, error.message)
        else SalesIQError.UnknownError
    )
}

/** A Kotlin result as the SDK's: its value (null for none), or its exception as the failure. */
fun <T> Result<T?>.toSalesIQResult(): SalesIQResult<T> =
    fold({ SalesIQResult.success(it) }, { SalesIQResult.failure(it) })
