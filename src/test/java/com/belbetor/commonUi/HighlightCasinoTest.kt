package com.belbetor.commonUi

import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 77: the profile banner's coach-mark turns its border's sweep (twice, 3 s) and then stays still. */
class HighlightCasinoTest : com.belbetor.AppTest() {
    /** The sweep's turn (degrees) that the view draws. */
    private fun turn(view: PersonalizationHighlightView): Float =
        PersonalizationHighlightView::class.java.getDeclaredField("rotationAngle").apply { isAccessible = true }.getFloat(view)

    @Test
    fun theCoachMarkTurnsAndStops() {
        val highlight = HelpStart.openProfile().requireView().findViewById<PersonalizationHighlightView>(R.id.profile_banner_highlight)
        // Its sweep has turned in full by the time the profile settles, and stays there
        assertEquals(360f, com.belbetor.awaitMain { turn(highlight).takeIf { it == 360f } }, 0f)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(360f, turn(highlight), 0f)
    }
}
