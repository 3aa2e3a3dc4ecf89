/*
 * Receives JSON messages from a web page through a JavaScript interface, parses each one into a
 * SportBookBaseCommand and posts it to the main thread for dispatch.
 */
package app.velderio.bridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.fragment.strictmode.DispatchRunnable
import com.belbetor.features.bottomNavigation.velderio.helpers.SportBookBaseCommand
import com.belbetor.features.bottomNavigation.velderio.helpers.VelderioWebView
import com.google.gson.GsonBuilder

internal class JavascriptBridge(val callback: VelderioWebView) {

    private val handler: Handler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun message(data: String?) {
        // WebView calls this on a background thread, so parsing happens here and only the dispatch
        // is posted to the main looper. A null message is ignored, and any parse failure is
        // printed and dropped.
        try {
            if (data != null) {
                val gson = GsonBuilder().create()
                val baseCommand = gson.fromJson(data, SportBookBaseCommand::class.java)
                // The raw JSON is stored on the command next to its parsed fields before the
                // action is resolved.
                baseCommand.rawData = data
                baseCommand.resolveAction()
                handler.post(DispatchRunnable(1, this, baseCommand))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
