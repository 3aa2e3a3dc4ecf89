package app.navigation.listeners

import android.content.Intent
import com.belbetor.commonUi.downtime.DowntimeActivity
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import games.GameItem

/**
 * What the main screen does when one of its observed values changes; [kind] names the value that
 * BottomNavigationActivity.onCreate observes with it. Kinds 1, 2, 3, 6 and 9 only keep the
 * screen observing: the bar and the fold view draw those values when they are next bound.
 */
class ActivityObserverCallback(
    private val activity: BottomNavigationActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // The last opened game: show it in the fold bar, or hide the bar when it is cleared.
            0 -> activity.bindFoldGameView()

            // A global downtime (HTTP 519) leaves the main screen for the maintenance page.
            8 -> if (p1 == true) {
                activity.startActivity(Intent(activity, DowntimeActivity::class.java))
                activity.finishAfterTransition()
            }

            // The server ended the session (HTTP 401/407 or body code 126): back to login, whose
            // screen shows the logged-out notice for "log_out_bundle" (AuthFragment).
            5 -> if (p1 == true) {
                activity.startActivity(
                    Intent(activity, LoginActivity::class.java).putExtra("log_out_bundle", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                )
                activity.finish()
            }

            // The hub items (the personalization request's answer) become the hint state that the
            // profile's hub rows read.
            4 -> ViewModelObserver(activity.viewModel, 12)(p1)

            // Active bonuses mark the swappable tab with a badge.
            7 -> activity.navView.getOrCreateBadge(2131362768).isVisible = p1 == true

            // A stored swap of the personalizable tab redraws its icon and title.
            10 -> activity.selectTopLevelDestination(
                activity.userLocaleStorage.a.getInt("swapped_personalization_item", 3),
            )

            // A renewed chat token goes to the chat SDK's listener that asked for it (onAuthTokenExpired).
            11 -> (p1 as String?)?.let {
                activity.authTokenListener?.onAuthTokenReceived(com.zoho.livechat.android.modules.authentication.ui.models.SalesIQJWTAuth(it))
            }
            // A game that a deep link named (favoritesState): opened as the fold bar opens one.
            12 -> (p1 as app.base.locale.SingleUseValue<*>?)?.take()?.let { activity.openGame(0, it as GameItem) }

            else -> Unit
        }
    }
}
