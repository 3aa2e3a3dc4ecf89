package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import android.widget.TextView
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 80: the profile's version row (v1/version/profile) offers the stand-in's newer version; the current one leaves its button off. */
class UpdateHelpTest : com.belbetor.AppTest() {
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
