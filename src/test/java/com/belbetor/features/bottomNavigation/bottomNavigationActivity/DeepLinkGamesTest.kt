package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import android.os.Bundle
import backend.BackendServer
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.google.XPFirebaseMessagingService
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 30: a push's deep link opens BottomNavigationActivity, whose handleDeepLink routes it to a screen, a game or the payments. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkGamesTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HelpStart.clear()
        backend.stop()
    }

    @Test
    fun inAppLinksOpenTheirScreensAndALinkWithoutAGameOpensNothing() {
        HelpStart.openProfile()
        val screens = listOf("app://slots/category/1" to R.id.navigation_slots, "app://tableGames" to R.id.tableGamesFragment,
            "app://poker" to R.id.pokerFragment, "app://crashGames" to R.id.crashGamesFragment)
        screens.forEachIndexed { i, (link, screen) -> assertEquals(link, screen, open(3300 + i, link).navController.currentDestination?.id) }
        val gameLink = open(3310, "app://slot/3")
        val game = await { shadowOf(gameLink).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name to 5003, game.component?.className to game.getIntExtra("game_id", -1))
        val withdrawal = shadowOf(open(3311, "app://withdrawal")).nextStartedActivity
        assertEquals(PaymentsActivity::class.java.name to "withdrawal", withdrawal.component?.className to withdrawal.getStringExtra("payment_operation_type"))
        val none = open(3312, "app://slot/none")
        repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(R.id.navigation_home to null, none.navController.currentDestination?.id to shadowOf(none).nextStartedActivity)
    }

    /** BottomNavigationActivity as a push with [link] opens it. */
    private fun open(id: Int, link: String): BottomNavigationActivity {
        XPFirebaseMessagingService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "$id"); putString("alert", "Link"); putString("deeplink", link)
        }))
        return Robolectric.buildActivity(BottomNavigationActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            .create().start().postCreate(null).resume().get()
    }
}
