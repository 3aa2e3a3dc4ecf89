package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import android.os.Bundle
import app.push.InboxPushHandler
import app.util3.AppUtils
import com.belbetor.LauncherActivity
import com.belbetor.features.authorization.loginActivity.LoginActivity
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.google.XPFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 82: a push that the push SDK hands in reaches the app's push handling, which opens its deeplink or shows its in-app message. */
@RunWith(RobolectricTestRunner::class)
class PushInboxPlatformTest {
    private val backend = BackendServer()

    @Before fun start() { backend.start() }
    @After fun stop() { com.belbetor.settleMain(); backend.stop() }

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

    /** Job 82's badge: with a screen in front, a push makes the app fetch the device's unread inbox count from the push server. */
    @Test
    fun aPushUpdatesTheInboxBadgeCount() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.saveServerDeviceId(app, "xp-device-1")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup()
        assertEquals(0, AppUtils.getInboxBadge(app))
        push("id" to "44", "alert" to "Free spins")
        repeat(200) { if (AppUtils.getInboxBadge(app) == 0) Thread.sleep(25) }
        assertEquals(backend.state.unreadInbox("xp-device-1"), AppUtils.getInboxBadge(app))
    }
}
