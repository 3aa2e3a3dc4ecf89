package app.navigation.listeners

import android.view.View
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity

/**
 * Clicks on the main screen's overlays; [kind] names the view that BottomNavigationActivity
 * gave it to: 0 the hint's button, 1 the hint's close icon, 2 the fold bar's close avatar, 3 the
 * fold bar's game row.
 */
class ActivityClickListener(
    private val activity: BottomNavigationActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.openHomeAfterHint()
            1 -> activity.applyDefaultNavStyle(activity.navView)
            // Clearing the last game hides the bar through its observer.
            2 -> activity.viewModel.lastOpenedGame.value = null
            else -> activity.viewModel.lastOpenedGame.value?.let { activity.openGame(0, it) }
        }
    }
}
