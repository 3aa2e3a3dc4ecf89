package app.webview.inject

import app.debuglog.Logger2

/**
 * Factory for creating Logger instances scoped to WebViewInjectionManager.
 */
private object LoggerFactory : Function0<Logger2> {
    /**
     * Each call creates a new Logger2 tagged WebViewInjectionManager.
     */
    override fun invoke(): Logger2 = Logger2("WebViewInjectionManager")
}
