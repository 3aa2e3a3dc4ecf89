package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import android.view.View
import android.widget.TextView
import app.databinding.ContentTextBinding
import app.holder.ActivityHolder
import app.update.UpdateAppBottomSheet
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 80: the profile's version row (v1/version/profile) offers the stand-in's newer version, whose update opens the update sheet; the current one leaves its button off. */
class UpdateHelpTest : com.belbetor.AppTest() {
    private fun updateButton(profile: ProfileFragment) = await {
        (profile.binding.actionBar.icon as TextView).takeIf { profile.binding.actionBar.root.visibility == View.VISIBLE }
    }

    @Test
    fun newerVersionOffersTheUpdateWhoseFailedDownloadShowsTheErrorPart() {
        // A newer version, whose download address (the stand-in's https://localhost/app) answers nothing
        backend.state.data.getAsJsonObject("versions").addProperty("latest", "2.47.0")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        val profile = HelpStart.openProfile()
        val button = updateButton(profile)
        assertEquals("Update", button.text.toString())
        assertTrue(button.isEnabled)
        button.performClick()
        val sheet = await { profile.parentFragmentManager.findFragmentByTag("UPDATE_APP_FROM_PROFILE_DIALOG") as UpdateAppBottomSheet? }
        val section = sheet.binding.includedBinding
        await { (section.contentTextBinding as ContentTextBinding).root.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, ((section.activityHolder as ActivityHolder).layout).visibility)
        assertEquals("Open the store", sheet.binding.updateAppVersionDownloadButton.text.toString())
    }

    @Test
    fun sameVersionLeavesTheUpdateButtonOff() {
        val profile = HelpStart.openProfile()
        assertFalse(updateButton(profile).isEnabled)
    }
}
