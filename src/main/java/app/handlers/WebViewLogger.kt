package app.handlers

import app.debuglog.Logger2

/** The log of the SDK's web view support (attaching web views, injecting the tag). */
object WebViewLogger {
    @JvmField
    val logger = Logger2("WebView")
}

/** The web view support under the name the scheduler's tasks read its log by. */
typealias WebViewTracker = WebViewLogger
