package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import android.os.Bundle
import app.push.InboxPushHandler
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.google.XPFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 82: a push that the push SDK hands in reaches the app's push handling, which opens its deeplink or shows its in-app message. */
class PushInboxPlatformTest : com.belbetor.AppTest() {
    private fun push(vararg data: Pair<String, String>) = XPFirebaseMessagingService()
        .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun aPushDeeplinkOpensItsScreenAndAnInAppPushIsShown() {
        push("id" to "41", "alert" to "New offers", "deeplink" to "app://offers")
        val next = nextStarted()
        assertEquals(BottomNavigationActivity::class.java.name, next.component?.className)
        assertEquals("app://offers", next.getStringExtra("AppLink"))

        push("id" to "42", "inapp" to "<p>Bonus</p>")
        assertEquals("42", (InboxPushHandler.instance.inAppQueue.messages.last() as ie.imobile.extremepush.api.model.Message).id)
    }

    @Test
    fun aPushDeliveredTwiceOpensNothingTheSecondTime() {
        push("id" to "43", "alert" to "Poker", "deeplink" to "app://poker")
        nextStarted()
        push("id" to "43", "alert" to "Poker", "deeplink" to "app://poker")
        assertNull(nextStarted())
    }
}
