package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 52 (the profile menu) and 15 (logout), from the start to the bottom bar's profile tab. */
class ProfileTabProfileTest : com.belbetor.AppTest() {
    @Test
    fun profileTabListsTheHubAndTheUserRows() {
        val profile = HelpStart.openProfile()
        val rows = await { HelpStart.texts(profile.binding.profilePageTitleRecycler).takeIf { "Poker" in it } }
        // The bonuses item is left out: the swappable bottom-bar tab shows bonuses by default
        assertTrue(rows.toString(), rows.containsAll(listOf("Hub", "Sport", "Poker", "User info", "Chat", "FAQ")) && "Bonuses" !in rows)
        // The sport hub row (type 2) has its art, 2131231097, declared at its number (it fell to another drawable)
        val list = profile.binding.profilePageTitleRecycler
        fun colors(v: android.view.View): List<Int?> = listOf((v.background as? android.graphics.drawable.GradientDrawable)?.color?.defaultColor) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { colors(g.getChildAt(it)) } } ?: emptyList())
        assertTrue(0xFF4C566A.toInt() in colors((0 until list.childCount).map { list.getChildAt(it) }.single { "Sport" in HelpStart.texts(it) }))
        // The user line: the login's answer (GamesApi.handleLoginData) stored its user name, with "save username" off
        assertEquals("demo", profile.binding.profileUserLayout.layoutProfileUserIdentifier.layoutProfileUserIdentifierUsername.text.toString())
        // The user block's balance: WS:getBalance's amount in minor units, as home shows it
        await { HelpStart.texts(profile.requireView()).takeIf { "150.00 \u20be" in it } }
    }

    @Test
    fun balanceKeepsItsLastCent() {
        // 14997 minor units: 149.97 has no exact double, and truncating it lost a cent
        backend.state.startWithdrawal(1001, 0.03)
        val profile = HelpStart.openProfile()
        await { HelpStart.texts(profile.requireView()).takeIf { "149.97 \u20be" in it } }
    }

    @Test
    fun logoutEndsTheSessionAndGoesBackToLogin() {
        val profile = HelpStart.openProfile()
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
