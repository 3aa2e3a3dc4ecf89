package com.belbetor.features.bottomNavigation.belvaLix

import com.belbetor.awaitMain as await
import android.os.Bundle
import backend.BackendServer
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel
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

/** Job 34: a push's link to the table games opens the P2P screen, which lists the stand-in's P2P games. */
@RunWith(RobolectricTestRunner::class)
class TableGamesCasinoTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() { com.belbetor.settleMain(); backend.stop() }

    @Test
    fun theTableGamesLinkOpensTheP2pList() {
        ApiServiceLocator.getApiService().getSingularApiService().login("demo", "Demo1234!").blockingFirst()
        XPFirebaseMessagingService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "3401"); putString("alert", "Table games"); putString("deeplink", "app://tableGames")
        }))
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val screen = await { home.supportFragmentManager.fragments.single().childFragmentManager.primaryNavigationFragment as? BelvaLixFragment }
        assertEquals(R.id.tableGamesFragment, home.navController.currentDestination?.id)
        val model = androidx.lifecycle.ViewModelProvider(screen)[BelvaLixViewModel::class.java]
        val games = await { model.state.value.gameItem?.ifEmpty { null } }
        assertEquals(listOf("Backgammon", "Durak"), games.map { it.name })
    }
}
