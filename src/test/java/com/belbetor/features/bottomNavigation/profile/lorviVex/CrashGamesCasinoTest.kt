package com.belbetor.features.bottomNavigation.profile.lorviVex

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

/** Job 33: a push's link to the crash games opens the crash-games screen, which loads the stand-in's crash games. */
@RunWith(RobolectricTestRunner::class)
class CrashGamesCasinoTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() { com.belbetor.settleMain(); backend.stop() }

    @Test
    fun theCrashLinkOpensTheCrashGames() {
        ApiServiceLocator.getApiService().getSingularApiService().login("demo", "Demo1234!").blockingFirst()
        XPFirebaseMessagingService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "3301"); putString("alert", "Crash"); putString("deeplink", "app://crashGames")
        }))
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).create().get()
        val screen = await { home.supportFragmentManager.fragments.single().childFragmentManager.primaryNavigationFragment as? CrashGamesFragment }
        assertEquals(R.id.crashGamesFragment, home.navController.currentDestination?.id)
        val games = await { screen.crashGamesViewModel.uiState.value.gameItem?.ifEmpty { null } }
        assertEquals(listOf("Jet Crash"), games.map { it.name })
    }
}
