package com.belbetor.features.bottomNavigation.home

import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 18: once the games hint has been seen, the main screen asks v1/private-offers/popup and home opens the user's offer page. */
class PrivateOfferHomeTest : com.belbetor.AppTest() {
    @Test
    fun homeOpensThePrivateOfferPage() {
        HomeStart.store.edit().putBoolean("RECOMMENDED_GAMES_HINT", false).commit()
        val host = HomeStart.host(HomeStart.start())
        val page = await { host.childFragmentManager.primaryNavigationFragment as? PrivateOfferFragment }
        assertEquals(R.id.privateOfferFragment, host.navController.currentDestination?.id)
        assertTrue(page.requireArguments().getString("privateOfferData")!!.contains("Weekend offer"))
    }
}
