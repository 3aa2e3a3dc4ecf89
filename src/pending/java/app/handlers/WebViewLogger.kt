package app.handlers

import app.debuglog.Logger2

/** The log of the SDK's web view support (attaching web views, injecting the tag). */
object WebViewLogger {
    @JvmField
    val logger = Logger2("WebView")
}
