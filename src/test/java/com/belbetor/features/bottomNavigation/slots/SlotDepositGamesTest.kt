package com.belbetor.features.bottomNavigation.slots

import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 29: the slots lobby's deposit button, for a user whose access limit leaves deposits open, opens payments. */
@Config(qualifiers = "w411dp-h2400dp")
class SlotDepositGamesTest : com.belbetor.AppTest() {
    @Test
    fun depositButtonOpensPayments() {
        val slots = openSlotsLobby()
        slots.binding.sortBinding.secondaryActionLayout.root.performClick()
        assertEquals(PaymentsActivity::class.java.name, await { shadowOf(slots.requireActivity()).nextStartedActivity }.component?.className)
    }

    /** The lobby's bonuses button beside it opens the bonuses screen (the user has a bonus: its bonuses tab). */
    @Test
    fun bonusesButtonOpensTheBonuses() {
        val slots = openSlotsLobby()
        await { slots.sharedViewModel.bonusInfoState.value }
        slots.binding.sortBinding.actionLayout.root.performClick()
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(slots)
        assertEquals(com.belbetor.R.id.bonusesFragment, nav.currentDestination?.id)
        assertEquals("BONUSES", nav.currentBackStackEntry?.arguments?.getString("bonusScreenTypes"))
    }
}
