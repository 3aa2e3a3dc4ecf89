package com.belbetor.features.bottomNavigation.bonuses.screens

import com.belbetor.awaitMain as await
import android.os.Bundle
import android.os.Looper
import app.bonus.BonusGameType
import app.bonuses.compose.BonusesEventHandler
import backend.BackendServer
import bonuses.screen.BackToBonuses
import bonuses.screen.OnBonusItemClicked
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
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

/** Job 42: a push's link to the bonuses opens the bonuses screen, which loads the user's bonuses; a free-spins bonus's tap opens the games list. */
@RunWith(RobolectricTestRunner::class)
class BonusesWalletTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() { com.belbetor.settleMain(); backend.stop() }

    @Test
    fun theBonusesScreenLoadsTheActiveBonusesAndAFreeSpinsTapOpensTheGames() {
        ApiServiceLocator.getApiService().getSingularApiService().login("demo", "Demo1234!").blockingFirst()
        XPFirebaseMessagingService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "4201"); putString("alert", "Your bonuses"); putString("deeplink", "app://bonuses")
        }))
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Created only, and the link's navigation run: the home tab's screen (its footer binds no views yet) and
        // this screen's composition (f_2.BonusesScreen fails in Compose's slot table) are not run
        val home = activity.create().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.bonusesFragment, home.navController.currentDestination?.id)
        val screen = home.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as InitBonusesFragment
        val active = await { screen.bonusesViewModel.uiState.value.activeBonusItems }
        assertEquals(listOf(BonusGameType.GAME_FREE_SPINS, BonusGameType.CASHBACK), active.map { it.bonusGameType })
        assertEquals(listOf(903L), screen.bonusesViewModel.uiState.value.inactiveBonusItems?.map { it.id })

        val events = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { screen.bonusesViewModel.eventState.collect { events.add(it) } }
        screen.bonusesViewModel.handleEvent(OnBonusItemClicked(active[0]))
        assertEquals(listOf<Any>(BackToBonuses), events)
        BonusesEventHandler(screen, 0)(events[0])
        assertEquals(R.id.tableGamesFragment, home.navController.currentDestination?.id)
    }
}
