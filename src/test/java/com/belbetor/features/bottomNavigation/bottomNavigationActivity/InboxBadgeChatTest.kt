package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util3.AppUtils
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.google.XPFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Job 82's badge: with the main screen in front, a push makes the app fetch the device's unread inbox count from the push server, store it and show it on the toolbar's badge. */
class InboxBadgeChatTest : com.belbetor.AppTest() {
    @Test
    fun aPushShowsTheUnreadCountOnTheBadge() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.saveServerDeviceId(app, "xp-device-1")
        val main = HelpStart.openProfile().requireActivity()
        assertEquals(0, AppUtils.getInboxBadge(app))
        XPFirebaseMessagingService().onMessageReceived(RemoteMessage(Bundle().apply { putString("id", "45"); putString("alert", "Free spins") }))
        val badge = await { main.findViewById<TextView>(R.id.inbox_badge).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(backend.state.unreadInbox("xp-device-1").toString(), badge.text.toString())
        assertEquals(backend.state.unreadInbox("xp-device-1"), AppUtils.getInboxBadge(app))
    }
}
