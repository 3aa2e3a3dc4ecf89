package com.belbetor.features.bottomNavigation.home

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 22: the first main screen shows the recommended-games hint over tab 1; its close icon hides it for good. */
class RecommendedGamesHintHomeTest : com.belbetor.AppTest() {
    @Test
    fun theHintShowsOnceAndClosesForGood() {
        val (activity, _) = HomeStart.open()
        val hint = activity.binding.fragmentHost
        assertEquals(View.VISIBLE, hint.root.visibility)
        assertTrue(activity.navView.menu.getItem(1).isChecked)
        (hint.views[2] as View).performClick()
        assertEquals(View.GONE, hint.root.visibility)
        assertFalse(HomeStart.store.getBoolean("RECOMMENDED_GAMES_HINT", true))
    }
}
