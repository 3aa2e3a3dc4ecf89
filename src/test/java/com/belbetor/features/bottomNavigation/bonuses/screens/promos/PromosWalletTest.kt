package com.belbetor.features.bottomNavigation.bonuses.screens.promos

import com.belbetor.awaitMain as await
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.bonuses.compose.BonusesEventHandler
import app.promos.OnPromoItemClicked
import app.promos.OnOfferItemClicked
import app.bonus.PrivateOfferModel
import app.promos.OpenDeepLinkPromo
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bonuses.screens.InitBonusesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 43 and 45: a push's link to the offers opens the promotions page, which lists the public promotions; a tap
 * opens the promotion. A push's promotion link opens the page with that link, which opens the promotion.
 */
class PromosWalletTest : com.belbetor.AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    // Created only, with the link's navigation run: the page's events are collected here and handed to its handler
    private fun openPromos(id: String, link: String): Pair<InitBonusesFragment, MutableList<Any>> {
        val (home, screen) = com.belbetor.openLink<InitBonusesFragment>(id, link)
        assertEquals(R.id.bonusesFragment, home.navController.currentDestination?.id)
        assertEquals("PROMOS", screen.arguments?.getString("bonusScreenTypes"))
        val events = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { screen.promosViewModel.eventState.collect { events.add(it) } }
        return screen to events
    }

    @Test
    fun thePromotionsPageListsThePublicPromotionsAndATapOpensOne() {
        val (screen, events) = openPromos("4301", "app://offers")
        val promos = await { screen.promosViewModel.uiState.value.promoItemsList }
        assertEquals(listOf("promotions/welcome", "promotions/app-only"), promos.map { it.url })
        screen.promosViewModel.handleEvent(OnPromoItemClicked(promos[0]))
        BonusesEventHandler(screen, 1)(events.single())
        assertEquals("promotions/welcome", shadowOf(app).nextStartedActivity.dataString)
    }

    /** The page's promotion banners (Coil's AsyncImage, 160 dp high, each clickable) are drawn, and a tapped one opens its promotion. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun aTappedPromotionBannerOpensIt() {
        val (_, screen) = com.belbetor.openLink<InitBonusesFragment>("4304", "app://offers", shown = true)
        val root = screen.view as android.view.ViewGroup
        val banner = com.belbetor.features.bottomNavigation.profile.HelpStart.awaitFrames {
            (0 until root.childCount).mapNotNull { root.getChildAt(it) as? androidx.compose.ui.platform.ViewRootForTest }
                .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
                .firstOrNull { SemanticsActions.OnClick in it.config && it.size.height == (160 * app.resources.displayMetrics.density).toInt() }
        }
        banner.config[SemanticsActions.OnClick].action!!()
        assertEquals("promotions/welcome", com.belbetor.features.bottomNavigation.profile.HelpStart.awaitFrames { shadowOf(app).nextStartedActivity }.dataString)
    }

    /** Job 45: the promotions page, shown, hands the link to its view model (its LaunchedEffect), whose event its screen opens. */
    @Test
    fun aPromotionLinkOpensThePromotionsPageAndThePromotion() {
        val (_, screen) = com.belbetor.openLink<InitBonusesFragment>("4501", "https://promo-link.example/promotion/welcome", shown = true)
        assertEquals("PROMOS", screen.arguments?.getString("bonusScreenTypes"))
        assertEquals("welcome", com.belbetor.features.bottomNavigation.profile.HelpStart.awaitFrames { shadowOf(app).nextStartedActivity }.dataString)
    }

    @Test
    fun aPromotionLinkOfAnUnknownSiteOpensNothing() {
        val (screen, events) = openPromos("4302", "app://offers")
        screen.promosViewModel.handleEvent(OpenDeepLinkPromo("https://elsewhere.example/promotion/welcome"))
        BonusesEventHandler(screen, 1)(events.single())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** An offer whose button links to the withdrawal opens the payments on it (BonusesEventHandler's second payment route). */
    @Test
    fun anOfferLinkingToTheWithdrawalOpensIt() {
        val (_, screen) = com.belbetor.openLink<InitBonusesFragment>("4303", "app://offers", shown = true)
        screen.promosViewModel.handleEvent(OnOfferItemClicked(PrivateOfferModel(7, false, "", "Weekend offer", null, null, null, "Claim", "app://withdrawal")))
        val payments = com.belbetor.features.bottomNavigation.profile.HelpStart.awaitFrames { shadowOf(app).nextStartedActivity }
        assertEquals("withdrawal", payments.getStringExtra("payment_operation_type"))
    }
}
