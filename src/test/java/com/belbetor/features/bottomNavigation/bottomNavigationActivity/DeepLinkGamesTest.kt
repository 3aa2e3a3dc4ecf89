package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 30: a push's deep link opens BottomNavigationActivity, whose handleDeepLink routes it to a tab, a slot or casino game (v1/slots/{cmsId}, v1/casino/{cmsId}) or the payments. */
class DeepLinkGamesTest : com.belbetor.AppTest() {
    @Test
    fun inAppLinksOpenTheirScreensAndALinkWithoutAGameOpensNothing() {
        com.belbetor.signIn()
        // The table games', poker's and crash games' links are their screens' tests' way in (TableGamesCasinoTest and the others)
        assertEquals(R.id.navigation_slots, open(3300, "app://slots/category/1").navController.currentDestination?.id)
        val gameLink = open(3310, "app://slot/3")
        val game = await { shadowOf(gameLink).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name to 5003, game.component?.className to game.getIntExtra("game_id", -1))
        val casinoLink = open(3313, "app://casino/4")
        val casinoGame = await { shadowOf(casinoLink).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name to 5004, casinoGame.component?.className to casinoGame.getIntExtra("game_id", -1))
        // A game under downtime (the stand-in's Pharaoh Reels) gets openGame's downtime alert, not the game
        val downtime = open(3314, "app://slot/11")
        await { downtime.supportFragmentManager.findFragmentByTag("BOTTOM_NAVIGATION_ACTIVITY_ALERT") }
        assertEquals(null, shadowOf(downtime).nextStartedActivity)
        val withdrawal = shadowOf(open(3311, "app://withdrawal")).nextStartedActivity
        assertEquals(PaymentsActivity::class.java.name to "withdrawal", withdrawal.component?.className to withdrawal.getStringExtra("payment_operation_type"))
        val none = open(3312, "app://slot/none")
        repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(R.id.navigation_home to null, none.navController.currentDestination?.id to shadowOf(none).nextStartedActivity)
    }

    /** The in-play link opens the sports book as live sports (its three segments were matched as one, and it opened nothing). */
    @Test
    fun theInPlayLinkOpensTheSportsBook() {
        com.belbetor.signIn()
        assertEquals(R.id.velderio, open(3315, "app://Velderio/home/inplay").navController.currentDestination?.id)
    }

    /** BottomNavigationActivity as a push with [link] opens it. */
    private fun open(id: Int, link: String): BottomNavigationActivity =
        Robolectric.buildActivity(BottomNavigationActivity::class.java, com.belbetor.receivePush("$id", link)).create().start().postCreate(null).resume().get()
}
