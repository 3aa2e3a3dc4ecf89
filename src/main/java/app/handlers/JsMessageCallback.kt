/*
 * Receives messages on a WebMessagePort and turns each non-empty one into a reflective call on the
 * held JsInterface. Each message is a JSON object with a "method" string and an "args" array. Null
 * or empty messages are ignored; malformed JSON or missing keys are logged rather than thrown.
 */
package app.handlers

import android.webkit.WebMessage
import android.webkit.WebMessagePort
import app.webview.inject.JsInterface
import org.json.JSONException
import org.json.JSONObject

internal class JsMessageCallback(val jsInterface: JsInterface) :
    WebMessagePort.WebMessageCallback() {

    override fun onMessage(port: WebMessagePort?, message: WebMessage?) {
        super.onMessage(port, message)

        if (message == null) return

        val data = message.data

        if (!data.isNullOrEmpty()) {
            try {
                val json = JSONObject(data)
                val methodName = json.getString("method")
                val args = json.getJSONArray("args")
                JsInterfaceInvoker.invokeJsMethod(methodName, args, jsInterface)
            } catch (e: JSONException) {
                JsInterfaceInvoker.logger.error(e.message)
            }
        }
    }
}
