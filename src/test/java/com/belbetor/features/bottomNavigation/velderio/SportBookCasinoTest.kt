package com.belbetor.features.bottomNavigation.velderio

import com.belbetor.awaitMain as await
import android.view.View
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 40 and 41: after a login the bottom bar's sport tab opens the sportsbook page with the session's token, and the page's promotions request loads the yes-no promotion; its bonuses button opens the bonuses. */
class SportBookCasinoTest : com.belbetor.AppTest() {
    private fun openSport(): Pair<BottomNavigationActivity, SportFragment> {
        val home = HelpStart.openProfile().requireActivity() as BottomNavigationActivity
        home.findViewById<View>(R.id.velderio).performClick()
        return home to await { HelpStart.shown<SportFragment>(home) }
    }

    @Test
    fun theSportTabLoadsTheSportsbookWithTheSessionToken() {
        val (_, sport) = openSport()
        val bridge = await { sport.veldeRioBridge }
        assertTrue(bridge.sessionToken.orEmpty(), bridge.sessionToken.orEmpty().startsWith("SINGULAR_SESSION_ID_PRODUCTION-1001-"))
        assertEquals("https://velderio.sportsapp.example/native/?lang=en", await { shadowOf(sport.veldeRioWebView).lastLoadedUrl })
        // loaded once the session's user is set as the site's cookie (CookieSetCallback)
        assertTrue(android.webkit.CookieManager.getInstance().getCookie("https://www.velderio.example").orEmpty().contains("userId=1001"))
        // the page's promotions request (openPromos) loads the yes-no promotion's URL (v1/promos/yes-no, VeldeRioObserver 4)
        shadowOf(sport.veldeRioWebView).getJavascriptInterface("nativeapp").let { it.javaClass.getMethod("message", String::class.java).invoke(it, """{"action":"openPromos"}""") }
        assertEquals("casinoapp://promotion/yes-no", await { shadowOf(sport.veldeRioWebView).lastLoadedUrl?.takeIf { it.startsWith("casinoapp:") } })
        // the account's access limit, once handled (VeldeRioObserver 0: the URL's load), leaves the page shown
        await { sport.viewModel.settingsData.value }
        assertEquals(View.VISIBLE, sport.veldeRioWebView.visibility)
    }

    @Test
    fun theBonusesButtonOpensTheBonuses() {
        val (home, sport) = openSport()
        sport.binding.errorState.bonusesLayout.bonusesButton.performClick()
        assertEquals(R.id.bonusesFragment, home.navController.currentDestination?.id)
        assertEquals("BONUSES", home.navController.currentBackStackEntry?.arguments?.getString("bonusScreenTypes"))
        // Back before the bonuses screen is made: its Compose content does not draw yet (wallet's fault)
        home.navController.popBackStack()
    }

    /** Job 41's bonuses button shows how many bonuses the user has, also past one. */
    @Test
    fun theBonusesButtonShowsTheBonusCount() {
        backend.state.account(1001)!!.addProperty("bonusCount", 3)
        val (_, sport) = openSport()
        assertEquals("3", await { sport.binding.errorState.bonusesLayout.bonusesTitle.takeIf { it.isShown }?.text?.toString() })
    }
}
