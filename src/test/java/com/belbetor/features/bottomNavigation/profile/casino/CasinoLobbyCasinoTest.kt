package com.belbetor.features.bottomNavigation.profile.casino

import com.belbetor.awaitMain as await
import android.os.Bundle
import app.casino.CasinoProvidersItem
import app.casino.CasinoSectionsItem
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

/** Job 31: a push's link to the casinos opens the casino lobby, which hands its list the stand-in's providers and game sections (the window is not shown: the section rows wait for their layout). */
@RunWith(RobolectricTestRunner::class)
class CasinoLobbyCasinoTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        com.belbetor.features.bottomNavigation.profile.HelpStart.clear()
        backend.stop()
    }

    @Test
    fun theCasinoLinkOpensTheLobbyWithTheProvidersAndSections() {
        // Signed in through the login screen, which stores the user that the mobile API's calls name
        com.belbetor.features.bottomNavigation.profile.HelpStart.openProfile()
        XPFirebaseMessagingService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "3101"); putString("alert", "Casino"); putString("deeplink", "app://casinos")
        }))
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).create().start().postCreate(null).resume().get()
        val lobby = await { home.supportFragmentManager.fragments.single().childFragmentManager.primaryNavigationFragment as? CasinoFragment }
        assertEquals(R.id.casinoFragment, home.navController.currentDestination?.id)
        val rows = await { (lobby.adapter.payload as List<*>).takeIf { it.any { it is CasinoSectionsItem } && it.filterIsInstance<CasinoProvidersItem>().any { it.providersItem.isNotEmpty() } } }
        assertEquals(listOf("Studio A", "Studio B"), rows.filterIsInstance<CasinoProvidersItem>().single().providersItem.map { it.name })
        assertEquals(listOf("Popular", "New"), rows.filterIsInstance<CasinoSectionsItem>().map { it.sectionName }.take(2))
    }
}
