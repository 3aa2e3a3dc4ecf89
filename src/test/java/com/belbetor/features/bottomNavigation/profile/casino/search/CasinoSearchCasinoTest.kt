package com.belbetor.features.bottomNavigation.profile.casino.search

import com.belbetor.awaitMain as await
import android.os.Bundle
import android.view.View
import backend.BackendServer
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.bottomNavigation.profile.casino.CasinoFragment
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.google.XPFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 32: the casino lobby's search button opens the casino search, whose query finds the stand-in's casino games; a query that finds none shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class CasinoSearchCasinoTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() { com.belbetor.settleMain(); com.belbetor.features.bottomNavigation.profile.HelpStart.clear(); backend.stop() }

    private fun openSearch(): ObneMexFragment {
        // Signed in through the login screen, which stores the user that the mobile API's calls name
        com.belbetor.features.bottomNavigation.profile.HelpStart.openProfile()
        XPFirebaseMessagingService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "3201"); putString("alert", "Casino"); putString("deeplink", "app://casinos")
        }))
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).create().start().postCreate(null).resume().get()
        val host = home.supportFragmentManager.fragments.single()
        await { host.childFragmentManager.primaryNavigationFragment as? CasinoFragment }.binding.errorView.closeIcon.performClick()
        return await { host.childFragmentManager.primaryNavigationFragment as? ObneMexFragment }
    }

    @Test
    fun aQueryFindsTheCasinoGames() {
        val search = openSearch()
        search.searchView.setQuery("jack", false)
        val found = await { search.viewModel.searchResults.value }
        assertEquals(listOf("Blackjack"), found.map { it.name })
    }

    @Test
    fun aQueryThatFindsNothingShowsTheEmptyState() {
        val search = openSearch()
        search.searchView.setQuery("poker", false)
        await { search.viewModel.searchResults.value }
        assertEquals(View.VISIBLE, search.binding.tabBar.rootView.visibility)
        assertTrue(search.binding.tabBar.subtitleView.text.contains("poker"))
    }
}
