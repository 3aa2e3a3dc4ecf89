/*
 * Receives JSON messages posted by page script and turns each one into an app action: opening
 * payments, loading a game, reloading settings, logging a promo opt-in event, or switching
 * bottom-navigation tabs. Each message is first classified into one PostMessageAction, and then
 * that action runs against the activity and its view model. Null, blank or unparsable text does
 * nothing.
 */
package app.webview

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import com.appsflyer.AppsFlyerLib
import org.json.JSONObject

class WebViewJsBridge(private val activity: WebViewActivity) {

    @JavascriptInterface
    fun handlePostMessage(jsonString: String?) {

        val json: JSONObject? = if (!jsonString.isNullOrBlank()) {
            // Malformed JSON becomes null instead of throwing back into the script bridge.
            runCatching { JSONObject(jsonString) }.getOrNull()
        } else null
        if (json != null) {
            when (
                when {
                    json.optString("openDeposit") == "true" || json.optString("eventName") == "openDeposit" -> PostMessageAction.OPEN_DEPOSIT
                    json.optString("eventName") == "launchGame" -> PostMessageAction.LAUNCH_GAME
                    json.optString("sessionExpired") == "true" || json.optString("eventName") == "login" -> PostMessageAction.CHECK_SESSION
                    json.optString("openPoker") == "true" || json.optString("eventName") == "openPoker" -> PostMessageAction.OPEN_POKER
                    json.optString("type") == "optin" -> PostMessageAction.PROMO_OPT_IN
                    json.optString("eventName") == "goToHomePage" -> PostMessageAction.OPEN_HOME
                    json.optString("eventName") == "openSlotsPage" -> PostMessageAction.OPEN_SLOTS
                    json.optString("eventName") == "openSportsPage" -> PostMessageAction.OPEN_SPORT
                    else -> PostMessageAction.UNKNOWN
                }
            ) {
                PostMessageAction.OPEN_DEPOSIT -> {
                    // isResumed works as a one-shot guard: once it is set, later deposit messages
                    // return early until other code clears it.
                    if (activity.isResumed) return
                    activity.isResumed = true

                    val intent = Intent(activity, PaymentsActivity::class.java)
                    activity.startActivity(intent)

                    // The profile reload is posted to the main looper to run 500 ms later.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.viewModel.loadProfile()
                    }, 500)


                }

                PostMessageAction.CHECK_SESSION -> {
                    activity.viewModel.loadSettings()
                }

                PostMessageAction.PROMO_OPT_IN -> {
                    val data = json.optJSONObject("data")
                    val promoId = data?.optString("promo_id") ?: ""
                    val promoName = data?.optString("promo_name") ?: ""
                    val userId =
                        activity.userLocaleStorage.a.getInt("new_user_id", 0)
                    val afEventData = mapOf(
                        "promo_id" to promoId,
                        "promo_name" to promoName,
                        "user_id" to userId
                    )
                    AppsFlyerLib.getInstance().logEvent(
                        activity.applicationContext,
                        "promo_opted_in",
                        afEventData
                    )
                }

                PostMessageAction.LAUNCH_GAME -> {
                    // Accepts {"payload":{"cmsId":42}} or {"payload":42}, and both give 42. A
                    // payload object without cmsId gives -1 from optInt, so the bare-number
                    // fallback is not tried.
                    val launchCmsId = json.optJSONObject("payload")?.optInt("cmsId", -1)
                        ?: json.optInt("payload", -1)
                    // -1 marks a missing id, and no game is loaded.
                    if (launchCmsId == -1) return
                    activity.viewModel.loadGameById(launchCmsId)
                }

                PostMessageAction.OPEN_HOME -> activity.openBottomNavigation()
                PostMessageAction.OPEN_SPORT -> activity.openBottomNavigation(R.id.sportFragment)
                PostMessageAction.OPEN_SLOTS -> activity.openBottomNavigation(R.id.stakeSlotFragment)
                PostMessageAction.OPEN_POKER -> {
                    activity.viewModel.openPoker()
                }
                PostMessageAction.UNKNOWN -> {}
            }
        }
    }
}
