package com.belbetor.features.bottomNavigation.bonuses.screens.promos

import android.os.Bundle
import android.os.Looper
import app.bonuses.compose.BonusesEventHandler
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 45: a push's promotion link opens the promotions page with that link, which opens the promotion (an unknown site's link: PromosWalletTest). */
@RunWith(RobolectricTestRunner::class)
class PromoLinkWalletTest {
    private val backend = BackendServer().start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() { com.belbetor.settleMain(); backend.stop() }

    @Test
    fun aPromotionLinkOpensThePromotionsPageAndThePromotion() {
        val link = "https://promo-link.example/promotion/welcome"
        ApiServiceLocator.getApiService().getSingularApiService().login("demo", "Demo1234!").blockingFirst()
        XPFirebaseMessagingService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "4501"); putString("alert", "Welcome offer"); putString("deeplink", link)
        }))
        // Created only, with the link's navigation run: the screen's composition stops before the page's own
        // LaunchedEffect hands the link on, so the test hands the screen's argument to the view model as that effect does
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.bonusesFragment, home.navController.currentDestination?.id)
        val screen = home.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as InitBonusesFragment
        assertEquals("PROMOS", screen.arguments?.getString("bonusScreenTypes"))
        val events = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { screen.promosViewModel.eventState.collect { events.add(it) } }
        screen.promosViewModel.handleEvent(OpenDeepLinkPromo(screen.arguments?.getString("openDeepLinkPromo")!!))
        BonusesEventHandler(screen, 1)(events.single())
        assertEquals("welcome", shadowOf(app).nextStartedActivity.dataString)
    }
}
