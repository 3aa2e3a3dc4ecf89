package com.belbetor.features.bottomNavigation.slots.notifications.details

import android.widget.TextView
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.slots.notifications.openInbox
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs 73 and 72: home's bell -> the inbox; a tapped notification is marked read on the server and opens its details page. */
class NotificationDetailsHomeTest : com.belbetor.AppTest() {
    @Test
    fun aTappedNotificationIsReadAndOpensItsDetails() {
        val inbox = openInbox()
        val host = inbox.requireParentFragment()
        val row = inbox.recyclerView.getChildAt(0)
        assertEquals("Free spins", row.findViewById<TextView>(R.id.notification_item_title).text.toString())
        row.findViewById<android.view.View>(R.id.notification_item_card).performClick()
        val details = await { host.childFragmentManager.primaryNavigationFragment as? NotificationDetailsFragment }
        assertEquals("5 free spins were added.", await { details.binding.description.text?.toString()?.ifEmpty { null } })
        assertEquals("Free spins", details.binding.title.text.toString())
        await { backend.state.notifications(1001).single { it.get("id").asInt == 2 }.get("hasRead").asBoolean.takeIf { it } }
    }
}
