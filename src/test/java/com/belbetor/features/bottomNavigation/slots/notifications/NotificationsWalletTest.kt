package com.belbetor.features.bottomNavigation.slots.notifications

import android.os.Looper
import android.widget.TextView
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.home.HomeStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Signs in, and opens the inbox with the home toolbar's notifications button once it lists the user's two notifications ([rows]). */
fun openInbox(rows: Int = 2): NotificationsFragment {
    val (activity, home) = HomeStart.open()
    home.requireView().findViewById<android.view.View>(R.id.page_toolbar_refresh).performClick()
    val inbox = await { HomeStart.host(activity).childFragmentManager.primaryNavigationFragment as? NotificationsFragment }
    await { inbox.takeIf { it.recyclerView.childCount == rows } }
    return inbox
}

/** Jobs 71 and 72: the home toolbar's notifications button opens the inbox under its filter bar; a row's delete area deletes it. */
class NotificationsWalletTest : com.belbetor.AppTest() {
    private fun titles(screen: NotificationsFragment) = (0 until screen.recyclerView.childCount)
        .map { screen.recyclerView.getChildAt(it).findViewById<TextView>(R.id.notification_item_title).text.toString() }

    @Test
    fun theHomeNotificationsButtonOpensTheInboxWithItsFilters() {
        val screen = openInbox()
        assertEquals(listOf("Free spins", "Welcome"), titles(screen))
        // A row shows its server date as day, month and time, and an unread row its unread mark
        val row = screen.recyclerView.getChildAt(0)
        assertEquals("10 December, 09:30", row.findViewById<TextView>(R.id.notification_item_date).text.toString())
        assertEquals(android.view.View.VISIBLE, row.findViewById<android.view.View>(R.id.notification_item_unread).visibility)
        assertEquals(6, screen.filterAdapter.itemCount)
        assertTrue(screen.filterRecyclerView.childCount > 0)
        // A chip's tap selects its filter and position (LambdaDispatcher 22); the selected chip tapped again clears the filter
        screen.filterRecyclerView.getChildAt(1).performClick()
        assertEquals(2 to 1, screen.selectedFilterId to screen.viewModel.pageSize)
        screen.filterRecyclerView.getChildAt(1).performClick()
        assertEquals(0, screen.selectedFilterId)
        await { screen.takeIf { it.recyclerView.childCount == 2 } }
    }

    @Test
    fun aSwipeRevealsTheDeleteAreaWhichDeletesTheRowOnTheServer() {
        val screen = openInbox()
        val list = screen.recyclerView
        val row = list.getChildAt(0)
        val y = row.top + row.height / 2f
        fun touch(action: Int, x: Float) = list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, 300f)
        for (x in 280 downTo 0 step 20) { touch(android.view.MotionEvent.ACTION_MOVE, x.toFloat()); list.draw(android.graphics.Canvas()) }
        touch(android.view.MotionEvent.ACTION_UP, 0f)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(row.scrollX > 0)
        row.findViewById<android.view.View>(R.id.notification_item_delete).performClick()
        await { backend.state.notifications(1001).takeIf { it.size == 1 } }
        assertEquals(listOf("Welcome"), backend.state.notifications(1001).map { it.get("title").asString })
        await { screen.takeIf { it.recyclerView.childCount == 1 } }
        assertEquals(listOf("Welcome"), titles(screen))
    }

    /** Job 71's load error: a failed inbox load (NotificationsErrorHandler 1) shows the empty state, whose button (FilterToggleClickListener 1) loads the list again. */
    @Test
    fun aFailedLoadShowsTheEmptyStateWhoseButtonReloads() {
        backend.state.failing.add("cbs/v2/notifications")
        val screen = openInbox(rows = 0)
        await { screen.binding.emptyState.root.takeIf { it.visibility == android.view.View.VISIBLE } }
        backend.state.failing.clear()
        (screen.binding.emptyState.actionButton as android.view.View).performClick()
        await { screen.takeIf { it.recyclerView.childCount == 2 } }
        assertEquals(listOf("Free spins", "Welcome"), titles(screen))
    }
}
