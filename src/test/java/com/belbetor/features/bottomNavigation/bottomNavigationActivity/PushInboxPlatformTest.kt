package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import android.os.Bundle
import app.push.InboxPushHandler
import app.util3.AppUtils
import com.belbetor.awaitMain
import com.belbetor.openMain
import com.belbetor.signIn
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.google.XPFirebaseMessagingService
import ie.imobile.extremepush.ui.InboxActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 82: a push that the push SDK hands in reaches the app's push handling, which opens its deeplink or shows its
 * in-app message; the app's analytics events go to the push server as event hits, and the push SDK's inbox screen
 * fetches the device's inbox, which the push handler keeps and the screen shows; a message tapped there is read.
 */
class PushInboxPlatformTest : com.belbetor.AppTest() {
    private fun push(vararg data: Pair<String, String>) = XPFirebaseMessagingService()
        .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun aPushDeeplinkOpensItsScreenAndAnInAppPushIsShown() {
        AppUtils.saveServerDeviceId(RuntimeEnvironment.getApplication(), "xp-device-1")
        push("id" to "41", "alert" to "New offers", "deeplink" to "app://offers")
        val next = nextStarted()
        assertEquals(BottomNavigationActivity::class.java.name, next.component?.className)
        assertEquals("app://offers", next.getStringExtra("AppLink"))

        push("id" to "42", "inapp" to "<p>Bonus</p>")
        assertEquals("42", (InboxPushHandler.instance.inAppQueue.messages.last() as ie.imobile.extremepush.api.model.Message).id)
        // Its delivery is reported to the push server
        awaitMain { synchronized(backend.state) { backend.state.pushEvents.firstOrNull { it.first == "actionDelivered" && JSONObject(it.second).optString("action_id") == "42" } } }
    }

    @Test
    fun aPushDeliveredTwiceOpensNothingTheSecondTime() {
        push("id" to "43", "alert" to "Poker", "deeplink" to "app://poker")
        nextStarted()
        push("id" to "43", "alert" to "Poker", "deeplink" to "app://poker")
        assertNull(nextStarted())
    }

    @Test
    fun aLoginIsSentToThePushServerAsAnEventHit() {
        AppUtils.saveServerDeviceId(RuntimeEnvironment.getApplication(), "xp-device-1")
        signIn()
        val hit = awaitMain { synchronized(backend.state) { backend.state.pushEvents.map { JSONObject(it.second) }.firstOrNull { it.optString("title") == "login_success" } } }
        assertEquals("custom", hit.getString("event"))
        assertEquals("xp-device-1", hit.getString("device_id"))
    }

    @Test
    fun theInboxScreenShowsTheDevicesInboxFromThePushServer() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.saveServerDeviceId(app, "xp-device-1")
        openMain()
        // As the main screen's inbox button opens it (app/push/ActionClickListener kind 0, still out)
        val inbox = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        val page = awaitMain { shadowOf(inbox.d).lastLoadDataWithBaseURL?.data }
        assertEquals(backend.state.inboxHtml("xp-device-1"), page)
        assertEquals(page, app.getSharedPreferences("gcmlib_pref", 0).getString("SHARED_INBOX_HTML", null))
        // A message tapped on the page (its inbox://action link) is reported opened, and the push server marks it read
        inbox.d.webViewClient.shouldOverrideUrlLoading(inbox.d, "inbox://action?message=" + android.net.Uri.encode("""{"id":"51"}"""))
        awaitMain { backend.state.unreadInbox("xp-device-1").takeIf { it == 1 } }
    }
}
