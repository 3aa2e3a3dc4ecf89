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
        assertEquals("Play", details.binding.button.text.toString()) // its action's label
        await { backend.state.notifications(1001).single { it.get("id").asInt == 2 }.get("hasRead").asBoolean.takeIf { it } }
    }

    /** Job 73's action button: a notification whose action links to the deposit opens the payments (ClickDispatcher 18, no restriction). */
    @Test
    fun theDepositActionOpensThePayments() {
        val link = com.google.gson.JsonObject().apply { addProperty("url", "https://games.example/deposit"); addProperty("label", "Deposit") }
        backend.state.data.getAsJsonArray("notifications")[1].asJsonObject.apply { add("action", link); add("link", link) }
        val inbox = openInbox()
        inbox.recyclerView.getChildAt(0).findViewById<android.view.View>(R.id.notification_item_card).performClick()
        val details = await { inbox.requireParentFragment().childFragmentManager.primaryNavigationFragment as? NotificationDetailsFragment }
        assertEquals("Deposit", await { details.binding.button.text?.toString()?.ifEmpty { null } })
        // Taps within three seconds of the clock's start count as repeats (ClickDispatcher 18's lastClickTime starts at 0)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        details.binding.button.performClick()
        val started = await { org.robolectric.Shadows.shadowOf(details.requireActivity()).nextStartedActivity }
        assertEquals(com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity::class.java.name, started.component?.className)
    }
}
