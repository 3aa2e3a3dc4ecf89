package com.belbetor.features.bottomNavigation.profile.personalization

import com.belbetor.awaitMain as await
import android.view.View
import android.view.ViewGroup
import app.personalization.BottomNavPersonalizationFragment
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import androidx.recyclerview.widget.RecyclerView
import app.home.MultiTypeListAdapter
import home.personalization.HomeItemTouchCallback
import home.personalization.HomePersonalizationFragment
import org.junit.Assert.assertEquals
import app.home.model.HomeAction
import com.belbetor.features.bottomNavigation.home.HomeFragment
import org.junit.Test

/** Jobs 75 and 76: the profile banner opens personalization, whose menu page swaps the bottom bar's fourth item and whose home page orders the home sections. */
class PersonalizationCasinoTest : com.belbetor.AppTest() {
    private val prefs = com.belbetor.prefs.a

    private fun openPersonalization(): PersonalizationFragment {
        val profile = HelpStart.openProfile()
        profile.binding.profileBanner.root.performClick()
        return await { HelpStart.shown<PersonalizationFragment>(profile.requireActivity()) }
    }

    @Test
    fun theMenuPageSwapsTheBarsFourthItem() {
        val screen = openPersonalization()
        val home = screen.requireActivity()
        val page = await { screen.childFragmentManager.fragments.filterIsInstance<BottomNavPersonalizationFragment>().singleOrNull()?.view }
        val bar = page.findViewById<ViewGroup>(R.id.leftColumn)
        assertEquals(listOf("Home", "Slots", "Sport", "Bonuses"), HelpStart.texts(bar))
        // The profile's switch puts it in the fourth place
        val row = page.findViewById<ViewGroup>(R.id.rightText).getChildAt(0)
        assertEquals("Profile", HelpStart.texts(row).first())
        row.findViewById<SwitchMaterial>(R.id.personalization_switch).isChecked = true
        assertEquals(listOf("Home", "Slots", "Sport", "Profile"), HelpStart.texts(bar))
        assertEquals(5, prefs.getInt("swapped_personalization_item", 3))
        // and the main screen's bar shows the swapped item (the swap reaches its personalizationState)
        assertEquals("Profile", (home as BottomNavigationActivity).navView.menu.findItem(R.id.navigation_games).title.toString())
        // The bar's fourth item now opens the profile
        home.findViewById<View>(R.id.navigation_games).performClick()
        await { HelpStart.shown<ProfileFragment>(home) }
    }

    /** The home page's list, once it shows its first two sections. */
    private fun openHomePage(): Pair<View, RecyclerView> {
        val screen = openPersonalization()
        (screen.binding.tabLayout as TabLayout).getTabAt(1)!!.select()
        val page = await { screen.childFragmentManager.fragments.filterIsInstance<HomePersonalizationFragment>().singleOrNull()?.view }
        val list = page.findViewById<RecyclerView>(R.id.rv_home_personalization)
        await { list.takeIf { it.childCount >= 2 } }
        return page to list
    }

    @Test
    fun theHomePageSavesTheSectionsOrder() {
        val (page, list) = openHomePage()
        assertEquals(listOf("Promotions", "Last played"), (0..1).flatMap { HelpStart.texts(list.getChildAt(it)) })
        // The first section dragged under the second, as the list's touch helper hands the move on
        HomeItemTouchCallback(list.adapter as MultiTypeListAdapter).onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        page.findViewById<View>(R.id.rv_saveHomeSection).performClick()
        assertEquals("last_played", Gson().fromJson(prefs.getString("home_personalization_items", null), Array<String>::class.java).first())
        // and the home tab, opened again, shows its sections in that order
        val main = page.context as BottomNavigationActivity
        main.findViewById<View>(R.id.navigation_home).performClick()
        val feed = await { HelpStart.shown<HomeFragment>(main)?.takeIf { it.adapter.itemCount > 0 } }
        assertEquals(listOf("last_played", "promotion"), (feed.adapter.source as List<HomeAction>).take(2).map { it.id })
    }

    @Test
    fun aBrokenStoredOrderGivesTheDefaultOrder() {
        prefs.edit().putString("home_personalization_items", "[not an order").commit()
        val (_, list) = openHomePage()
        assertEquals(listOf("Promotions", "Last played"), (0..1).flatMap { HelpStart.texts(list.getChildAt(it)) })
    }
}
