// Stand-in for the chat vendor's SDK public result type that the first commit reads but doesn't
// hold: a success with its data, or a failure with its error.
package com.zoho.livechat.android.modules.common.ui.result.entities

class SalesIQResult<T> private constructor(@get:JvmName("data") val data: T?, val error: SalesIQError?) {
    /** The data as the SDK's Java API gives it: null on a failure. */
    @Suppress("UNCHECKED_CAST")
    fun getData(): T = data as T

    val isSuccess: Boolean
        get() = error == null

    companion object {
        @JvmStatic
        fun <T> success(data: T?): SalesIQResult<T> = SalesIQResult(data, null)

        @JvmStatic
        fun <T> failure(error: SalesIQError): SalesIQResult<T> = SalesIQResult(null, error)
    }
}
