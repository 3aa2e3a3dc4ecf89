package app.handlers

import app.runtime.Logger2

/** Joins a WebView's page to the analytics SDK: injects the local tag once. */
class WebViewAnalyticsBridge {
    val logger = Log()

    @Volatile
    var tagInjected = false
        private set

    fun setTagInjected(injected: Boolean) {
        tagInjected = injected
    }

    class Log {
        fun log(message: String) = Logger2.debug(message)
    }
}
