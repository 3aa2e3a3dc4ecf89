package com.belbetor.features.bottomNavigation.slots

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.belbetor.awaitMain as await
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
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 24 and 25: after a login the slots tab lists the backend's lobby, and a card's heart makes the game a favourite. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SlotsLobbyGamesTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().remove("is_first_launch").commit()
        backend.stop()
    }

    @Test
    fun slotsTabListsProvidersCategoriesAndSections() {
        val lobby = openSlotsLobby().recyclerView
        val texts = shownTexts(lobby)
        assertTrue(texts.toString(), texts.containsAll(listOf("Studio A", "Studio B", "All", "Popular", "New", "Jackpot", "Fruit Spin", "Gold Rush")))
    }

    @Test
    fun heartOnACardMakesTheGameAFavourite() {
        val lobby = openSlotsLobby().recyclerView
        val card = views(lobby).first { it.id == R.id.slot_card_name && (it as TextView).text == "Gold Rush" }.parent as ViewGroup
        card.findViewById<View>(R.id.slot_card_favourite_icon).performClick()
        assertEquals(listOf("Gold Rush"), await { backend.state.favourites(1001).map { it.get("name").asString }.ifEmpty { null } })
    }
}

/** Logs the demo user in from the launcher and opens the slots tab with a click on its bottom-bar item. */
fun openSlotsLobby(): SlotsFragment {
    app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit()
        .putBoolean("is_first_launch", false).commit()
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    val login = Robolectric.buildActivity(LoginActivity::class.java, await { shadowOf(launcher).nextStartedActivity }).setup().get()
    (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
    login.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AuthFragment>().single().navigateToHome()
    val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, await { shadowOf(login).nextStartedActivity }).setup().get()
    home.findViewById<View>(R.id.navigation_slots).performClick()
    val host = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
    val slots = await { host.childFragmentManager.primaryNavigationFragment as? SlotsFragment }
    await { views(slots.recyclerView).filter { it.id == R.id.slot_card_name }.ifEmpty { null } }
    return slots
}

fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

fun shownTexts(v: View): List<String> = views(v).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
