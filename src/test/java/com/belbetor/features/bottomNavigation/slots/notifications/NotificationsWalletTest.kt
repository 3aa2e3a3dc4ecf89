package com.belbetor.features.bottomNavigation.slots.notifications

import android.os.Looper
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 71: the home toolbar's notifications button opens the inbox, which lists the user's notifications under its filter bar. */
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
    fun tearDown() = backend.stop()

    @Test
    fun theHomeNotificationsButtonOpensTheInboxWithItsFilters() {
        val controller = Robolectric.buildActivity(BottomNavigationActivity::class.java).create()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.activity_bottom_navigation_fragmentContainer) as NavHostFragment
        // Home's own view waits on its footer includes (another job): its notifications button's listener is taken as the tap
        HomeClickListener(host.childFragmentManager.fragments.single() as HomeFragment, 1).onClick(null)
        host.childFragmentManager.executePendingTransactions()
        controller.start().resume().visible()
        val screen = host.childFragmentManager.fragments.single() as NotificationsFragment
        val end = System.currentTimeMillis() + 10_000
        while (screen.recyclerView.childCount < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val rows = (0 until screen.recyclerView.childCount).map { screen.recyclerView.getChildAt(it).findViewById<android.widget.TextView>(R.id.notification_item_title).text.toString() }
        assertEquals(listOf("Free spins", "Welcome"), rows)
        assertEquals(6, screen.filterAdapter.itemCount)
        assertEquals(true, screen.filterRecyclerView.childCount > 0)
    }
}
