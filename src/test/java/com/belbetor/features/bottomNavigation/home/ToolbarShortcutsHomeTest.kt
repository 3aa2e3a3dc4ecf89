package com.belbetor.features.bottomNavigation.home

import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import navigation.NavigationUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 21: the home toolbar's balance header opens deposit (PaymentsActivity), its bell the inbox, its bonuses card the bonuses. */
class ToolbarShortcutsHomeTest : com.belbetor.AppTest() {
    @Test
    fun theToolbarShortcutsOpenDepositAndNotifications() {
        val (activity, home) = HomeStart.open()
        val nav = NavigationUtils.findNavController(home)
        home.requireView().findViewById<android.view.View>(R.id.page_toolbar_header).performClick()
        assertEquals(PaymentsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        home.requireView().findViewById<android.view.View>(R.id.page_toolbar_refresh).performClick()
        assertEquals(R.id.notificationsFragment, await { nav.currentDestination?.id?.takeIf { it != R.id.navigation_home } })
    }

    /** Job 21's promos shortcut: the toolbar's bonuses card opens the bonuses screen (HomeClickListener 3), on its bonuses tab for the demo user's bonus. */
    @Test
    fun theBonusesCardOpensTheBonuses() {
        val (activity, home) = HomeStart.open()
        await { home.sharedViewModel.bonusInfo.value }
        home.requireView().findViewById<android.view.View>(R.id.page_toolbar_bonuses).performClick()
        assertEquals(R.id.bonusesFragment, await { activity.navController.currentDestination?.id?.takeIf { it != R.id.navigation_home } })
        assertEquals("BONUSES", activity.navController.currentBackStackEntry?.arguments?.getString("bonusScreenTypes"))
    }

    /** Job 21 for a restricted account (its WS:getUserInfo status): the deposit shortcut shows the restriction alert, not deposit (HomeObserver 4). */
    @Test
    fun aRestrictedAccountsDepositShortcutShowsTheAlert() {
        backend.state.account("demo")!!.addProperty("statusId", 2)
        val (activity, home) = HomeStart.open()
        await { home.pendingRequestCode.takeIf { it == 2 } }
        home.requireView().findViewById<android.view.View>(R.id.page_toolbar_header).performClick()
        await { home.parentFragmentManager.findFragmentByTag("HOME_FRAGMENT_DIALOG_ALERT_ALERT") }
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
