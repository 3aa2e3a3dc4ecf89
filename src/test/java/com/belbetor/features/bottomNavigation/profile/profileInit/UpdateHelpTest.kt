package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import android.widget.TextView
import backend.BackendServer
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 80: the profile's version row (v1/version/profile) offers the stand-in's newer version; the current one leaves its button off. */
@RunWith(RobolectricTestRunner::class)
class UpdateHelpTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HelpStart.clear()
        backend.stop()
    }

    private fun updateButton(profile: ProfileFragment) = await {
        (profile.binding.actionBar.icon as TextView).takeIf { profile.binding.actionBar.root.visibility == android.view.View.VISIBLE }
    }

    @Test
    fun newerVersionOffersTheUpdate() {
        backend.state.data.getAsJsonObject("versions").addProperty("latest", "2.47.0")
        val button = updateButton(HelpStart.openProfile())
        assertEquals("Update", button.text.toString())
        assertTrue(button.isEnabled)
    }

    @Test
    fun sameVersionLeavesTheUpdateButtonOff() {
        val profile = HelpStart.openProfile()
        assertFalse(updateButton(profile).isEnabled)
    }
}
