package com.zoho.salesiq.mobilisten.calls.core.initializers.interfaces

/** The outcome of loading an implementation reflectively: the instance, or why it failed. */
interface MobilistenInitializerResult<T> {
    fun onSuccess(result: T)

    fun onFailure(throwable: Throwable)
}
