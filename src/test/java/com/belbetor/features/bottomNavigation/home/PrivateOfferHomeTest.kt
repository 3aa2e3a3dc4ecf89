package com.belbetor.features.bottomNavigation.home

import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 18: once the games hint has been seen, the main screen asks v1/private-offers/popup and home opens the user's offer page, which marks it checked. */
class PrivateOfferHomeTest : com.belbetor.AppTest() {
    @Test
    fun homeOpensThePrivateOfferPage() {
        HomeStart.store.edit().putBoolean("RECOMMENDED_GAMES_HINT", false).commit()
        val host = HomeStart.host(HomeStart.start())
        val page = await { host.childFragmentManager.primaryNavigationFragment as? PrivateOfferFragment }
        assertEquals(R.id.privateOfferFragment, host.navController.currentDestination?.id)
        assertTrue(page.requireArguments().getString("privateOfferData")!!.contains("Weekend offer"))
        // The page marks the offer checked (v1/private-offers/offer-checked, with the flag the loader sends).
        val offer = backend.state.data.getAsJsonArray("privateOffers")[0].asJsonObject
        assertEquals(false, await { offer.get("offerChecked") }.asBoolean)
        // Its button opens its link, the promotions (MultiActionLambda 4 on the view model's OpenOffer).
        com.belbetor.features.bottomNavigation.profile.HelpStart.composeClick(page, "Claim")
        assertEquals(R.id.bonusesFragment, await { host.navController.currentDestination?.id?.takeIf { it != R.id.privateOfferFragment } })
    }
}
