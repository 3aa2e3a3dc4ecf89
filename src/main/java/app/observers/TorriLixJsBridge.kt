/*
 * Parses JSON messages posted from the game page and turns two action names into view-model calls.
 * "refreshPage" reloads the language data, and "launch-p2p" loads the game named by cmsId.
 */
package app.observers

import android.webkit.JavascriptInterface
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import org.json.JSONObject

/**
 * JavaScript interface through which the game page posts actions to [TorriLixActivity].
 */
class TorriLixJsBridge(val activity: TorriLixActivity) {

    /**
     * As a JavascriptInterface method, this runs on a WebView background thread, not on the main
     * thread.
     */
    @JavascriptInterface
    fun handlePostMessage(message: String?) {
        if (message.isNullOrEmpty()) return

        try {
            val json = JSONObject(message)
            // optString returns an empty string when "action" is missing, so that message, like
            // any unknown action, does nothing.
            val action = json.optString("action")

            if (action == "refreshPage") activity.viewModel.loadLanguage()
            else if (action == "launch-p2p") {
                // A cmsId of "42" loads game 42, while a missing or non-numeric value such as
                // "abc" or "42.0" loads -1.
                val gameId = json.optString("cmsId").toIntOrNull() ?: -1
                activity.viewModel.loadGame(gameId)
            }
        } catch (e: Exception) {
            // Malformed JSON is only logged, and the page gets no reply.
            e.printStackTrace()
        }
    }


}
