package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 52 (the profile menu) and 15 (logout), from the start to the bottom bar's profile tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabProfileTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().remove("is_first_launch").commit()
        backend.stop()
    }


    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs in as demo and opens the profile tab with the bottom bar's item. */
    private fun openProfile(): ProfileFragment {
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit()
            .putBoolean("is_first_launch", false).commit()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val loginIntent = await { shadowOf(launcher).nextStartedActivity }
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
        login.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AuthFragment>().single().navigateToHome()
        val controller = Robolectric.buildActivity(BottomNavigationActivity::class.java, await { shadowOf(login).nextStartedActivity }).create()
        // The tab is chosen before the home tab's view is made (its footer includes bind no views yet)
        controller.get().navView.selectedItemId = R.id.navigation_profile
        shadowOf(android.os.Looper.getMainLooper()).idle()
        controller.start().postCreate(null).resume().visible()
        return await {
            controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ProfileFragment>().singleOrNull()?.takeIf { it.view != null }
        }
    }

    @Test
    fun profileTabListsTheHubAndTheUserRows() {
        val profile = openProfile()
        val rows = await { texts(profile.binding.profilePageTitleRecycler).takeIf { "Poker" in it } }
        // The bonuses item is left out: the swappable bottom-bar tab shows bonuses by default
        assertTrue(rows.toString(), rows.containsAll(listOf("Hub", "Crash games", "Poker", "User info", "Chat", "FAQ")) && "Bonuses" !in rows)
    }

    @Test
    fun logoutEndsTheSessionAndGoesBackToLogin() {
        val profile = openProfile()
        assertTrue(backend.state.hasSession(1001))
        // The chat as the app's other screens start it; logout ends it
        com.zoho.salesiqembed.ZohoSalesIQ.init(RuntimeEnvironment.getApplication(), "app", "access", null, null)
        // Taps within five seconds of the clock's start count as repeats
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        profile.binding.logOutLayout.logOut.performClick()
        val next = await { shadowOf(profile.requireActivity()).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertTrue(!backend.state.hasSession(1001) && com.zoho.salesiqembed.ZohoSalesIQ.application == null)
    }
}
