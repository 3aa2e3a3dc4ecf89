/*
 * Routes WebView messages by type: a session-extension message only has its sessionId and
 * expirationDate read, and every other type is reported.
 */
package webview2

import logging.ErrorLogger
import org.json.JSONObject

object HeapJsMessageHandler {

    fun handleMessage(type: String?, json: JSONObject) {
        if (type == "heapjs-extend-session") {
            json.getString("sessionId")
            json.getLong("expirationDate")
            return
        }
        ErrorLogger.report("Unknown message type $type from WebView.")
    }
}
