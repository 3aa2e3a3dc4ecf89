package com.belbetor.features.bottomNavigation.home

import android.view.View
import android.widget.TextView
import app.peltetro.PelteTroBottomDialogFragment
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.videoPlayer.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 19: a user in the safer-gambling segment gets the weekly-limit sheet on home with the offered amounts; a tapped amount becomes the one that its confirm sends (v2/safer-gambling/set-limit). */
class SaferGamblingHomeTest : com.belbetor.AppTest() {
    @Test
    fun aTappedAmountIsPickedAndTheConfirmSendsIt() {
        backend.state.account(1001)!!.addProperty("saferGamblingSegment", true)
        val (_, home) = HomeStart.open()
        val sheet = await { home.parentFragmentManager.findFragmentByTag("RESPONSIBLE_GAMBLING_DIALOG") as? PelteTroBottomDialogFragment }
        val view = await { sheet.view }
        val options = listOf(R.id.responsible_gambling_option1, R.id.responsible_gambling_option2, R.id.responsible_gambling_option3, R.id.responsible_gambling_option4)
        assertEquals(listOf("50", "100", "200", "500"), options.map { view.findViewById<TextView>(it).text.toString() })
        view.findViewById<TextView>(R.id.responsible_gambling_option2).performClick()
        assertEquals("100", sheet.selectedAmount)
        // The confirm sends the picked limit on the IO scheduler. The sheet's dismissal, at the main looper's next turn,
        // clears its view model, whose disposables cancel that request: the stand-in is awaited before the looper runs on
        (sheet.binding.titleBinding.second as View).performClick()
        val limit = (0 until 800).firstNotNullOfOrNull { backend.state.account(1001)!!.get("weeklyLimit")?.asInt ?: null.also { Thread.sleep(25) } }
        assertEquals(100, limit)
    }

    /** The sheet's video link opens the player; leaving it and coming back (stop, start) plays on a new player. */
    @Test
    fun theSheetsVideoHasAPlayerAgainAfterTheUserCameBack() {
        backend.state.account(1001)!!.addProperty("saferGamblingSegment", true)
        val (activity, home) = HomeStart.open()
        val sheet = await { home.parentFragmentManager.findFragmentByTag("RESPONSIBLE_GAMBLING_DIALOG") as? PelteTroBottomDialogFragment }
        await { sheet.view }
        sheet.binding.captionView.performClick()
        val video = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        video.stop().start()
        assertNotNull(video.get().player)
        assertSame(video.get().player, video.get().binding.playerView.player)
        video.pause().stop().destroy()
    }
}
