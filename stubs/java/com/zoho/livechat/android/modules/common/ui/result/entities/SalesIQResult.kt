// Stand-in for the chat vendor's SDK public result type that the first commit reads but doesn't
// hold: a success with its data, or a failure with its error.
package com.zoho.livechat.android.modules.common.ui.result.entities

class SalesIQResult<T> private constructor(val data: T?, val error: SalesIQError?) {
    val isSuccess: Boolean
        get() = error == null

    companion object {
        @JvmStatic
        fun <T> success(data: T?): SalesIQResult<T> = SalesIQResult(data, null)

        @JvmStatic
        fun <T> failure(error: SalesIQError): SalesIQResult<T> = SalesIQResult(null, error)
    }
}
