/*
 * Acts on a view-model result for the web activity. When dataType is 0, it shows an alert dialog
 * built from a list of two strings. Any other value treats the data as a GameInfoModel, starts the
 * game screen and closes this activity.
 */
package app.webview

import app.alertdialog.AlertDialogFactory
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import app.game.category.GameInfoModel
import io.sentry.hints.AppUtils

class WebViewResultHandler(
    private val activity: WebViewActivity,
    private val dataType: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (dataType) {
            0 -> {
                val response = data as List<String>?
                WebViewActivity.defaultFlags
                // A null list shows nothing. The list needs at least two items, or indexing
                // throws.
                response?.let {
                    AlertDialogFactory.newInstance(
                        -115,
                        198,
                        "${response[0]}",
                        response[1]
                    ).show(activity.supportFragmentManager, "WebViewActivityAlertDialog")
                }
            }
            else -> {
                val response = data as GameInfoModel
                WebViewActivity.defaultFlags
                TorriLixActivity.DEFAULT_INT
                // gameId is turned into an Int through its string form, so a non-numeric id throws
                // NumberFormatException.
                activity.startActivity(AppUtils.createTorriLixIntent("${response.gameId}".toInt(), activity, response.name, response.cmsId, response.categoryId, response.providerName, response.imgUrl, response.type, true))
                // Finishing takes this web screen off the back stack after the game screen starts.
                activity.finish()
            }
        }
    }
}
