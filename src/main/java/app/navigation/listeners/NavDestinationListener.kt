/*
 * Reacts to each navigation destination change for one of two activities, picked by flag. Flag 0
 * casts to BottomNavigationActivity, sets or clears the secure window flag from excludedIds, and
 * shows or hides the bottom bar and fold game view by destination. Any other flag casts to
 * PaymentsActivity and sets or clears the secure flag from bottomNavIds.
 */
package app.navigation.listeners

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.base.locale.BaseLocaleActivity
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity

class NavDestinationListener(
    private val activity: BaseLocaleActivity,
    private val flag: Int,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        navDestination: NavDestination,
        arguments: Bundle?,
    ) {
        when (flag) {
            0 -> {
                val activity = (this.activity as BottomNavigationActivity)

                // The flag is cleared on every other destination, so FLAG_SECURE, which blocks
                // screenshots, holds only while a listed destination is shown.
                if (activity.excludedIds.contains(navDestination.id)) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
                when (navDestination.id) {
                    R.id.navigation_home,
                    R.id.navigation_slots,
                    R.id.navigation_games,
                    // The bonuses and promotions: the swappable tab's default (item 3)
                    R.id.bonusesFragment,
                    R.id.velderio,
                    R.id.navigation_profile,
                    -> {
                        activity.binding.bottomNav.visibility = View.VISIBLE
                        activity.bindFoldGameView()
                    }

                    else -> {
                        // GONE rather than INVISIBLE, so the bar takes no layout space on screens
                        // outside the tab set.
                        activity.binding.bottomNav.visibility = View.GONE
                        activity.hideFoldGameView()
                    }
                }
            }

            else -> {
                // The activity must be a PaymentsActivity for every flag other than 0, or this
                // cast throws.
                val activity = (this.activity as PaymentsActivity)

                if (activity.bottomNavIds.contains(navDestination.id)) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
    }
}
