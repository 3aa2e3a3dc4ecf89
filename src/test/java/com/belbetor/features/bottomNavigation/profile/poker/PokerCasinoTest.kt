package com.belbetor.features.bottomNavigation.profile.poker

import com.belbetor.awaitMain as await
import android.os.Bundle
import backend.BackendServer
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.google.XPFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 35: a push's link to the poker opens the poker screen, which loads the stand-in's poker game. */
@RunWith(RobolectricTestRunner::class)
class PokerCasinoTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() { com.belbetor.settleMain(); backend.stop() }

    @Test
    fun thePokerLinkOpensThePokerGame() {
        ApiServiceLocator.getApiService().getSingularApiService().login("demo", "Demo1234!").blockingFirst()
        XPFirebaseMessagingService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "3501"); putString("alert", "Poker"); putString("deeplink", "app://poker")
        }))
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val screen = await { home.supportFragmentManager.fragments.single().childFragmentManager.primaryNavigationFragment as? PokerFragment }
        assertEquals(R.id.pokerFragment, home.navController.currentDestination?.id)
        val game = await { screen.pokerViewModel.uiState.value.gameItem }
        assertEquals("Hold'em Room", game.name)
    }
}
