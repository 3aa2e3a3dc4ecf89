package com.belbetor.features.bottomNavigation.velderio

import com.belbetor.awaitMain as await
import backend.BackendServer
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 40 and 41: the bottom bar's sport tab opens the sportsbook page with the session's token; its bonuses button opens the bonuses. */
@RunWith(RobolectricTestRunner::class)
class SportBookCasinoTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() = backend.stop()

    private fun openSport(): Pair<BottomNavigationActivity, SportFragment> {
        ApiServiceLocator.getApiService().getSingularApiService().login("demo", "Demo1234!").blockingFirst()
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java).create().start().postCreate(null).resume().get()
        home.navView.selectedItemId = R.id.velderio
        return home to await { home.supportFragmentManager.fragments.single().childFragmentManager.primaryNavigationFragment as? SportFragment }
    }

    @Test
    fun theSportTabLoadsTheSportsbookWithTheSessionToken() {
        val (_, sport) = openSport()
        val bridge = await { sport.veldeRioBridge }
        assertTrue(bridge.sessionToken.orEmpty().startsWith("SINGULAR_SESSION_ID_PRODUCTION-1001-"))
        val url = await { shadowOf(sport.veldeRioWebView).lastLoadedUrl }
        assertEquals("https://velderio.sportsapp.example/native/?lang=en", url)
    }

    @Test
    fun theBonusesButtonOpensTheBonuses() {
        val (home, sport) = openSport()
        sport.binding.errorState.bonusesLayout.bonusesButton.performClick()
        await { home.navController.currentDestination?.takeIf { it.id == R.id.bonusesFragment } }
        assertEquals("BONUSES", home.navController.currentBackStackEntry?.arguments?.getString("bonusScreenTypes"))
    }
}
