package com.belbetor.features.bottomNavigation.home

import com.belbetor.features.bottomNavigation.slots.views
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.model.RecommendedGamesListItem
import app.home.model.TopGamesListItem
import app.home.TopGameViewHolder
import com.belbetor.features.bottomNavigation.slots.SlotsFragment
import com.belbetor.R
import com.belbetor.awaitMain as await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 16: after a login the home tab shows the backend's game carousels and, in its toolbar, the user's WS:getBalance balance formatted in its currency. */
class HomeFeedBindingTest : com.belbetor.AppTest() {
    @Test
    fun loginOpensHomeWithTheGameCarouselsAndTheBalance() {
        val (home, feed) = HomeStart.open()
        await { feed.viewModel.homeItems.filterIsInstance<RecommendedGamesListItem>().firstOrNull() }
        val carousels = await { views(home.window.decorView).filterIsInstance<RecyclerView>().filter { (it.adapter?.itemCount ?: 0) > 0 && it.childCount > 0 && it.adapter !== feed.adapter }.ifEmpty { null } }
        val texts = carousels.flatMap { views(it) }.mapNotNull { (it as? TextView)?.text?.toString() }
        assertTrue(feed.adapter.itemCount == feed.viewModel.homeItems.size)
        assertTrue(texts.toString(), "Lucky Sevens" in texts)
        val balance = feed.requireView().findViewById<TextView>(R.id.page_toolbar_header_balance)
        assertEquals("150.00 \u20be", await { balance.text.toString().ifEmpty { null } })
    }

    /** Job 16's top games: a provider section's "all" opens the slots tab on that provider (HomeObserver 18, as the view model's event). */
    @Test
    fun aTopGamesSectionsAllOpensTheSlotsOnItsProvider() {
        val (home, feed) = HomeStart.open()
        feed.recyclerView.scrollToPosition(await { feed.viewModel.homeItems.indexOfFirst { it is TopGamesListItem }.takeIf { it >= 0 } })
        val section = await { views(home.window.decorView).filterIsInstance<RecyclerView>().firstNotNullOfOrNull { list ->
            list.getChildAt(0)?.let { list.getChildViewHolder(it) as? TopGameViewHolder } } }
        assertEquals("Studio A", section.binding.subtitleText.text.toString())
        section.binding.footerText.performClick()
        val slots = await { HomeStart.host(home).childFragmentManager.primaryNavigationFragment as? SlotsFragment }
        assertEquals(1, await { slots.viewModel.providerId })
    }

    /** Job 16's last-played row: a game the user played shows as its card. */
    @Test
    fun theLastPlayedRowShowsThePlayedGame() {
        backend.state.savePlayed(1001, 3)
        val (home, feed) = HomeStart.open()
        feed.recyclerView.scrollToPosition(await { feed.viewModel.homeItems.indexOfFirst { it is app.home.model.LastPlayedAndMostPlayedGamesItem }.takeIf { it >= 0 } })
        val row = await { views(home.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is app.slots.LastPlayedAdapter } }
        assertEquals(1, await { row.takeIf { it.adapter!!.itemCount == 1 }?.childCount?.takeIf { it > 0 } })
    }

    /** Job 16's bonuses icon: the signed-in account's active bonus counts light it, and its tooltip shows them (HomeObserver 13). */
    @Test
    fun theBonusesIconAndItsTooltipShowTheAccountsBonusInfo() {
        val (_, feed) = HomeStart.open()
        val tooltip = await { feed.popupWindow?.takeIf { it.isShowing } }.contentView
        // The stand-in's demo user: one bonus and five free spins
        assertEquals("1", tooltip.findViewById<TextView>(R.id.bonuses_count).text.toString())
        assertEquals("5", tooltip.findViewById<TextView>(R.id.promos_count).text.toString())
        val icon = (feed.binding.footerBinding.bonusesIcon as app.databinding.ImageCardBinding).imageView
        assertEquals(R.drawable.active_bonuses_icon, shadowOf(icon.drawable).createdFromResId)
    }

    /** Job 16's top matches (GET v2/sport-widget/categories-with-games): the stand-in's match shows under its group's tab, and its tap opens the sport tab on it. */
    @Test
    fun theTopMatchesRowShowsTheMatchAndItsTapOpensTheSportTab() {
        val (home, feed) = HomeStart.open()
        feed.recyclerView.scrollToPosition(await { feed.viewModel.homeItems.indexOfFirst { it is app.home.model.TopMatchesListItem }.takeIf { it >= 0 } })
        val match = await { views(home.window.decorView).filterIsInstance<RecyclerView>().firstNotNullOfOrNull { list ->
            list.getChildAt(0)?.let { list.getChildViewHolder(it) as? app.home.MatchViewHolder } } }
        assertEquals("North FC", (match.binding.team1Name as TextView).text.toString())
        match.itemView.performClick()
        assertEquals("/event/8801", feed.settingsStorage.preferences.getString("get_sport_book_dynamic_rout_url", null))
        assertEquals(R.id.velderio, await { home.navController.currentDestination?.id?.takeIf { it != R.id.navigation_home } })
    }

    /** Job 16's promotions: a promotion's tap opens its link (HomeObserver 17, on the view model's promotion event). */
    @Test
    fun aPromotionsTapOpensItsLink() {
        val (home, feed) = HomeStart.open()
        val promo = await { feed.viewModel.homeItems.filterIsInstance<app.home.model.HomePagePromotionItem>().firstOrNull()?.promotionsList?.firstOrNull() }
        (feed.adapter.extra as listeners.Function8Handler)(app.home.model.HomePagePromotionItem("promotion"), promo, null, null, null, null, null, null)
        assertEquals("promotions/welcome", shadowOf(home).nextStartedActivity?.data.toString())
    }

    /** Job 16's cosmo banner (v1/promos/cosmo): the account's tries and its spin amount's scale show in the row, whose tap opens the promotion's link. */
    @Test
    fun theCosmoRowShowsTheAccountsTriesAndOpensItsPromotion() {
        val (home, feed) = HomeStart.open()
        feed.recyclerView.scrollToPosition(await { feed.viewModel.homeItems.indexOfFirst { it is app.home.model.CosmoItem }.takeIf { it >= 0 } })
        val tries = await { home.findViewById<TextView>(R.id.cosmo_card_try_value)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Tries: 3", tries.text.toString())
        // The stand-in's 350 spun falls on the 200-400 scale
        assertEquals("400", home.findViewById<TextView>(R.id.cosmo_card_point_e).text.toString())
        generateSequence(tries as android.view.View) { it.parent as? android.view.View }.first { it.parent === feed.recyclerView }.performClick()
        assertEquals("promotions/cosmo", shadowOf(home).nextStartedActivity?.data.toString())
    }

    /** Job 16's balance, hidden with the profile's eye: the home toolbar hides it as the other tabs do (HomeObserver 12). */
    @Test
    fun aHiddenBalanceStaysHiddenOnHome() {
        HomeStart.store.edit().putBoolean("balance_visibility", false).commit()
        val (_, feed) = HomeStart.open()
        val balance = feed.requireView().findViewById<TextView>(R.id.page_toolbar_header_balance)
        await { balance.text.toString().ifEmpty { null } }
        assertEquals(android.view.View.GONE, balance.visibility)
    }
}
