package app.pool

/**
 * A call queued for the analytics SDK (app/sdkstate's ActionCallback and WebViewCallback): it is
 * handed the running SDK instance, or the value that it waits for, once that is there.
 */
fun interface ResultConsumer {
    fun accept(value: Any?)
}
