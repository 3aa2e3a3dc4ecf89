package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util3.AppUtils
import backend.BackendServer
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.google.XPFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 82's badge view: a push with the main screen in front shows the push server's unread inbox count on its badge. */
@RunWith(RobolectricTestRunner::class)
class InboxBadgeChatTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HelpStart.clear()
        backend.stop()
    }

    @Test
    fun aPushShowsTheUnreadCountOnTheBadge() {
        AppUtils.saveServerDeviceId(RuntimeEnvironment.getApplication(), "xp-device-1")
        val main = HelpStart.openProfile().requireActivity()
        XPFirebaseMessagingService().onMessageReceived(RemoteMessage(Bundle().apply { putString("id", "45"); putString("alert", "Free spins") }))
        val badge = await { main.findViewById<TextView>(R.id.inbox_badge).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(backend.state.unreadInbox("xp-device-1").toString(), badge.text.toString())
    }
}
