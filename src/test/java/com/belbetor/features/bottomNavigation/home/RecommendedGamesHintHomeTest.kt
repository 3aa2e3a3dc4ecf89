package com.belbetor.features.bottomNavigation.home

import android.view.View
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22: the first main screen shows the recommended-games hint over tab 1; its close icon hides it for good. */
@RunWith(RobolectricTestRunner::class)
class RecommendedGamesHintHomeTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HomeStart.store.edit().remove("is_first_launch").remove("RECOMMENDED_GAMES_HINT").commit()
        backend.stop()
    }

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
