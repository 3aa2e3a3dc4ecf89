/*
 * Applies observed values to the free-to-play fragment, with each instance handling the single
 * stream picked by its type. Every branch casts the value without a check, so an instance
 * registered on a stream of another type throws ClassCastException. Types 0 and 1 update the
 * toolbar, type 2 logs an event and opens a game in WebViewActivity, and type 3 refreshes the list
 * adapter. Type 4 and any other type store the blocked status and the access-limit status that
 * FreeToPlayClickListener's deposit check reads, and report each one to requestTracker.
 */
package app.freetoplay

import android.os.Bundle

import app.databinding.ImageCardBinding
import app.binding.header.AnimationSectionBinding
import app.bonus.BonusInfo
import app.freetoplay2.FreeToPlayItemData
import app.game.category.BrowserOptions
import app.account.response.UserProfileResponseModel
import app.account.response.AccountAccessLimitResponse
import app.analytics5.ServiceWrapper
import com.belbetor.features.authorization.freeToPlay.FreeToPlayFragment
import com.belbetor.features.webViews.webViewActivity.WebViewActivity

/**
 * Observer callback for [FreeToPlayFragment]; [type] selects which update is handled.
 */
class FreeToPlayFragmentCallback(
    val fragment: FreeToPlayFragment,
    val type: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val text = value as String
                (fragment.binding.toolbarLayout.balanceLayout as AnimationSectionBinding)
                    .valueText.text = text
            }

            1 -> {
                // The bonus icon switches between two drawables depending only on hasNewBonuses.
                val bonusInfo = value as BonusInfo
                (fragment.binding.toolbarLayout.bonusLayout as ImageCardBinding)
                    .iconView.setImageResource(if (bonusInfo.hasNewBonuses) 2131231082 else 2131230872)
            }

            2 -> {
                val item = value as FreeToPlayItemData
                val context = fragment.requireContext()
                // A null game name becomes an empty string, which is used both in the analytics
                // bundle and as the web view's game name.
                val userName = item.name ?: ""
                // The same login flag from the navigation arguments goes into the analytics event
                // and into the web view intent.
                val isAuthorized = fragment.navArgs.value.isUserAuthorized
                val bundle = Bundle()
                bundle.putString("name", userName)
                bundle.putBoolean("is_logged_in", isAuthorized)
                ServiceWrapper(context, 21).logEvent("freetoplay_game_opened", bundle)
                with(WebViewActivity.Companion) {
                    // The back button is always enabled here, whatever hasBackButton the fragment
                    // received.
                    createWebViewIntent(
                        url = item.url,
                        context = fragment.requireContext(),
                        gameName = userName,
                        options = BrowserOptions.FREE_TO_PLAY,
                        initHasBackButton = true,
                        isUserAuthorized = isAuthorized,
                    ).also { fragment.startActivity(it) }
                }
            }

            3 -> {
                val items = value as List<*>
                fragment.freeToPlayAdapter.updateItems(items)
            }

            4 -> {
                val profile = value as UserProfileResponseModel
                // A null blockedStatus is stored as 0.
                fragment.retryCount = profile.blockedStatus ?: 0
                fragment.requestTracker().markLoaded(fragment.retryCount, "update_profile_blocked_status")
            }

            else -> {
                val response = value as AccountAccessLimitResponse
                // A missing data object or a null status is stored as 0.
                fragment.loadAttempt = response.data?.status ?: 0
                fragment.requestTracker().markLoaded(fragment.loadAttempt, "get_account_access_limit_status")
            }
        }
    }
}
