// Stand-in for the attribution vendor's logger (the SDK is not in the build): it keeps the error
// handler that the app gives it and hands logged errors to it.
package com.appsflyer

object AFLogger {
    @Volatile
    private var errorHandler: ((Throwable) -> Unit?)? = null

    @JvmStatic
    fun b(handler: (Throwable) -> Unit?) {
        errorHandler = handler
    }

    @JvmStatic
    fun afErrorLog(message: String?, error: Throwable) {
        errorHandler?.invoke(error)
    }
}
