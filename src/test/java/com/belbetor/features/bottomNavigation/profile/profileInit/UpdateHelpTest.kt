package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import android.content.Intent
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
import java.io.File

/** Job 80: the profile's version row (v1/version/profile) offers the stand-in's newer version, whose update opens the update sheet; the sheet downloads the stand-in's package and opens the system installer on it; the current version leaves the button off. */
class UpdateHelpTest : com.belbetor.AppTest() {
    private fun updateButton(profile: ProfileFragment) = await {
        (profile.binding.actionBar.icon as TextView).takeIf { profile.binding.actionBar.root.visibility == View.VISIBLE }
    }

    /** A newer version (2.47.0) than the app's, installs allowed: its update button opens the update sheet, which starts the download. */
    private fun openUpdateSheet(): UpdateAppBottomSheet {
        backend.state.data.getAsJsonObject("versions").addProperty("latest", "2.47.0")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        val profile = HelpStart.openProfile()
        val button = updateButton(profile)
        assertEquals("Update", button.text.toString())
        assertTrue(button.isEnabled)
        button.performClick()
        return await { profile.parentFragmentManager.findFragmentByTag("UPDATE_APP_FROM_PROFILE_DIALOG") as UpdateAppBottomSheet? }
    }

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        openUpdateSheet()
        val app = RuntimeEnvironment.getApplication()
        val installer = await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertTrue(installer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The installer gets, through the app's file provider, the stand-in's package as downloaded
        assertEquals("content://com.belbetor.provider/updates/mobile-app.apk", installer.data.toString())
        val served = File(backend.state.downloads, "app-update.apk").readBytes()
        assertTrue(served.contentEquals(File(app.getExternalFilesDir(null), "mobile-app.apk").readBytes()))
    }

    @Test
    fun aFailedDownloadShowsTheErrorPart() {
        // A download address that the stand-in holds no file for
        backend.state.data.getAsJsonObject("versions").addProperty("url", "/downloads/none.apk")
        val section = openUpdateSheet().binding.includedBinding
        await { (section.contentTextBinding as ContentTextBinding).root.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, ((section.activityHolder as ActivityHolder).layout).visibility)
    }

    /** 2.100.0 is newer than 2.46.0 (its minor version has more digits): the update is offered. */
    @Test
    fun aNewerVersionWithALongerPartIsOffered() {
        backend.state.data.getAsJsonObject("versions").addProperty("latest", "2.100.0")
        assertTrue(updateButton(HelpStart.openProfile()).isEnabled)
    }

    @Test
    fun sameVersionLeavesTheUpdateButtonOff() {
        val profile = HelpStart.openProfile()
        assertFalse(updateButton(profile).isEnabled)
    }
}
