package com.belbetor.features.bottomNavigation.home

import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import navigation.NavigationUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 21: the home toolbar's balance header opens deposit (PaymentsActivity), its bell the inbox (its bonuses card's screen does not draw yet: wallet's Compose fault). */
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
}
