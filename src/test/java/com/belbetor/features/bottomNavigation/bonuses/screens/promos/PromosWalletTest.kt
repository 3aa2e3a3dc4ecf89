package com.belbetor.features.bottomNavigation.bonuses.screens.promos

import android.os.Bundle
import android.os.Looper
import app.bonuses.compose.BonusesEventHandler
import app.promos.OnPromoItemClicked
import app.promos.OpenDeepLinkPromo
import backend.BackendServer
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.features.bottomNavigation.bonuses.screens.InitBonusesFragment
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.google.XPFirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 43: a push's link to the offers opens the promotions page, which lists the public promotions; a tap opens the promotion. */
@RunWith(RobolectricTestRunner::class)
class PromosWalletTest {
    private val backend = BackendServer().start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() { com.belbetor.settleMain(); backend.stop() }

    // Created only, with the link's navigation run: the home tab's screen (its footer binds no views yet) and the
    // bonuses screen's composition (f_2.BonusesScreen fails in Compose's slot table) are not run
    private fun openPromos(id: String): Pair<InitBonusesFragment, MutableList<Any>> {
        ApiServiceLocator.getApiService().getSingularApiService().login("demo", "Demo1234!").blockingFirst()
        XPFirebaseMessagingService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", id); putString("alert", "Offers"); putString("deeplink", "app://offers")
        }))
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.bonusesFragment, home.navController.currentDestination?.id)
        val screen = home.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as InitBonusesFragment
        assertEquals("PROMOS", screen.arguments?.getString("bonusScreenTypes"))
        val events = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { screen.promosViewModel.eventState.collect { events.add(it) } }
        return screen to events
    }

    @Test
    fun thePromotionsPageListsThePublicPromotionsAndATapOpensOne() {
        val (screen, events) = openPromos("4301")
        var promos: List<app.model.promotion.PromotionItem>? = null
        repeat(200) { if (promos == null) { shadowOf(Looper.getMainLooper()).idle(); promos = screen.promosViewModel.uiState.value.promoItemsList; Thread.sleep(25) } }
        assertEquals(listOf("promotions/welcome", "promotions/app-only"), promos?.map { it.url })
        screen.promosViewModel.handleEvent(OnPromoItemClicked(promos!![0]))
        BonusesEventHandler(screen, 1)(events.single())
        assertEquals("promotions/welcome", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aPromotionLinkOfAnUnknownSiteOpensNothing() {
        val (screen, events) = openPromos("4302")
        screen.promosViewModel.handleEvent(OpenDeepLinkPromo("https://elsewhere.example/promotion/welcome"))
        BonusesEventHandler(screen, 1)(events.single())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
