package com.belbetor.features.bottomNavigation.slots.notifications.details

import android.widget.TextView
import backend.BackendServer
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.home.HomeStart
import com.belbetor.features.bottomNavigation.slots.notifications.NotificationsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 73 and 72: home's bell -> the inbox; a tapped notification is marked read on the server and opens its details page. */
@RunWith(RobolectricTestRunner::class)
class NotificationDetailsHomeTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HomeStart.store.edit().remove("is_first_launch").commit()
        backend.stop()
    }

    @Test
    fun aTappedNotificationIsReadAndOpensItsDetails() {
        val (activity, home) = HomeStart.open()
        home.requireView().findViewById<android.view.View>(R.id.page_toolbar_refresh).performClick()
        val host = HomeStart.host(activity)
        val inbox = await { host.childFragmentManager.primaryNavigationFragment as? NotificationsFragment }
        val row = await { inbox.recyclerView.getChildAt(0)?.takeIf { inbox.recyclerView.childCount == 2 } }
        assertEquals("Free spins", row.findViewById<TextView>(R.id.notification_item_title).text.toString())
        row.findViewById<android.view.View>(R.id.notification_item_card).performClick()
        val details = await { host.childFragmentManager.primaryNavigationFragment as? NotificationDetailsFragment }
        assertEquals("5 free spins were added.", await { details.binding.description.text?.toString()?.ifEmpty { null } })
        assertEquals("Free spins", details.binding.title.text.toString())
        await { backend.state.notifications(1001).single { it.get("id").asInt == 2 }.get("hasRead").asBoolean.takeIf { it } }
    }
}
