package app.webview.inject

/**
 * The object that a page's tag calls through the web-view bridge: JsInterfaceInvoker calls its
 * @JavascriptInterface methods by name, with the message's arguments.
 */
open class JsInterface
