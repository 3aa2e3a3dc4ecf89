package com.belbetor.features.bottomNavigation.slots.notifications

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.callbacks3.HomeClickListener
import backend.BackendServer
import com.belbetor.BelbetorApp
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.bottomNavigation.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 71 and 72: the home toolbar's notifications button opens the inbox under its filter bar; a row's delete area deletes it. */
@RunWith(RobolectricTestRunner::class)
class NotificationsWalletTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer().start()
        (RuntimeEnvironment.getApplication() as BelbetorApp).onCreate()
        ApiServiceLocator.getApiService().getSingularApiService().login("demo", "Demo1234!").blockingFirst()
    }

    @After
    fun tearDown() { com.belbetor.settleMain(); backend.stop() }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun openInbox(): NotificationsFragment {
        val controller = Robolectric.buildActivity(BottomNavigationActivity::class.java).create()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.activity_bottom_navigation_fragmentContainer) as NavHostFragment
        // Home's own view waits on its footer includes (another job): its notifications button's listener is taken as the tap
        HomeClickListener(host.childFragmentManager.fragments.single() as HomeFragment, 1).onClick(null)
        host.childFragmentManager.executePendingTransactions()
        controller.start().resume().visible()
        val screen = host.childFragmentManager.fragments.single() as NotificationsFragment
        await { screen.recyclerView.childCount == 2 }
        return screen
    }

    private fun titles(screen: NotificationsFragment) = (0 until screen.recyclerView.childCount)
        .map { screen.recyclerView.getChildAt(it).findViewById<TextView>(R.id.notification_item_title).text.toString() }

    @Test
    fun theHomeNotificationsButtonOpensTheInboxWithItsFilters() {
        val screen = openInbox()
        assertEquals(listOf("Free spins", "Welcome"), titles(screen))
        assertEquals(6, screen.filterAdapter.itemCount)
        assertTrue(screen.filterRecyclerView.childCount > 0)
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
        await { backend.state.notifications(1001).size == 1 }
        assertEquals(listOf("Welcome"), backend.state.notifications(1001).map { it.get("title").asString })
        await { screen.recyclerView.childCount == 1 }
        assertEquals(listOf("Welcome"), titles(screen))
    }
}
