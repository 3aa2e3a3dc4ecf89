package com.belbetor.features.bottomNavigation.slots

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belbetor.awaitMain as await
import com.belbetor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Jobs 24 and 25: after a login the slots tab lists the backend's lobby, and a card's heart makes the game a favourite. */
@Config(qualifiers = "w411dp-h2400dp")
class SlotsLobbyGamesTest : com.belbetor.AppTest() {
    @Test
    fun slotsTabListsProvidersCategoriesAndSections() {
        val slots = openSlotsLobby()
        val texts = shownTexts(slots.recyclerView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Studio A", "Studio B", "All", "Popular", "New", "Jackpot", "Fruit Spin", "Gold Rush")))
        assertFalse("Try again" in shownTexts(slots.requireView())) // the error rows' retry stays hidden
        // A pull reloads the lobby (a provider renamed since shows its new name) and its spinner ends (SlotsRunnable 3).
        backend.state.data.getAsJsonArray("providers")[1].asJsonObject.addProperty("name", "Studio C")
        val refresh = slots.binding.refreshLayout.apply { isRefreshing = true }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(refresh.isRefreshing)
        await { shownTexts(slots.recyclerView).takeIf { "Studio C" in it } }
    }

    @Test
    fun bonusIconShowsTheUsersActiveBonuses() {
        // The stand-in's demo user has active bonuses (SlotsObserver 10 on the shared bonus info)
        val icon = (openSlotsLobby().binding.sortBinding.bonusIconBinding as app.databinding.BonusIconBinding).iconImageView
        await { icon.drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it == R.drawable.active_bonuses_icon } }
    }

    @Test
    fun heartOnACardMakesTheGameAFavourite() {
        val lobby = openSlotsLobby().recyclerView
        val card = views(lobby).first { it.id == R.id.slot_card_name && (it as TextView).text == "Gold Rush" }.parent as ViewGroup
        card.findViewById<View>(R.id.slot_card_favourite_icon).performClick()
        assertEquals(listOf("Gold Rush"), await { backend.state.favourites(1001).map { it.get("name").asString }.ifEmpty { null } })
    }
}

/** Signs the demo user in from the launcher (signIn) and opens the slots tab with a click on its bottom-bar item. */
fun openSlotsLobby(): SlotsFragment {
    val home = com.belbetor.openMain()
    home.findViewById<View>(R.id.navigation_slots).performClick()
    val host = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
    val slots = await { host.childFragmentManager.primaryNavigationFragment as? SlotsFragment }
    await { views(slots.recyclerView).filter { it.id == R.id.slot_card_name }.ifEmpty { null } }
    return slots
}

fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

fun shownTexts(v: View): List<String> = views(v).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
