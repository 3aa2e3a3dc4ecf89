package com.belbetor.features.bottomNavigation.home

import app.deferred.UpdateBottomSheet
import app.deferred.downloadSection
import app.deferred.subtitleText
import app.deferred.titleText
import app.deferred.updateAppVersionDownloadButton
import com.belbetor.awaitMain as await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 20: home asks v1/version/latest and offers the newer version in the optional-update sheet; an app already at the latest (the stand-in's 2.46.0) gets none. */
class UpdatePromptHomeTest : com.belbetor.AppTest() {
    @Test
    fun aNewerVersionOpensTheUpdateSheet() {
        backend.state.data.getAsJsonObject("versions").addProperty("latest", "2.47.0")
        val (_, home) = HomeStart.open()
        val sheet = await { (home.parentFragmentManager.findFragmentByTag("NICE_TO_HAVE_UPDATE_DIALOG") as? UpdateBottomSheet)?.takeIf { it.view != null } }
        assertTrue(await { sheet.dialog?.isShowing })
        assertEquals(backend.url + "/downloads/app-update.apk", sheet.updateData?.niceToHaveUpdate?.latestUrl)
        // Its title and subtitle are the answer's
        assertEquals("A new version is available", (sheet.binding.titleText as android.widget.TextView).text.toString())
        assertEquals("Update the app for the newest games and fixes.", (sheet.binding.subtitleText as android.widget.TextView).text.toString())
    }

    /** The sheet for a newer version, with installs allowed, after a tap on its download button. */
    private fun downloadFromTheSheet(): UpdateBottomSheet {
        backend.state.data.getAsJsonObject("versions").addProperty("latest", "2.47.0")
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        val (_, home) = HomeStart.open()
        val sheet = await { (home.parentFragmentManager.findFragmentByTag("NICE_TO_HAVE_UPDATE_DIALOG") as? UpdateBottomSheet)?.takeIf { it.view != null } }
        (sheet.binding.updateAppVersionDownloadButton as android.view.View).performClick()
        return sheet
    }

    /** Its download button fetches the stand-in's package and hands it to the system installer. */
    @Test
    fun theSheetsDownloadOpensTheInstaller() {
        val sheet = downloadFromTheSheet()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val installer = await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == android.content.Intent.ACTION_VIEW } }
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertTrue(java.io.File(backend.state.downloads, "app-update.apk").readBytes()
            .contentEquals(java.io.File(app.getExternalFilesDir(null), sheet.apkFileName).readBytes()))
    }

    /** A failed download (an address the stand-in holds no file for) shows the sheet's error state. */
    @Test
    fun aFailedDownloadShowsTheErrorState() {
        backend.state.data.getAsJsonObject("versions").addProperty("url", "/downloads/none.apk")
        val section = downloadFromTheSheet().binding.downloadSection as app.holder.ActivityHolder
        await { (section.views[0] as states.ErrorStateBinding).root.takeIf { it.visibility == android.view.View.VISIBLE } }
        assertEquals(android.view.View.GONE, ((section.views[1] as app.holder.ActivityHolder).root).visibility)
    }

    @Test
    fun theLatestVersionGetsNoSheet() {
        val (_, home) = HomeStart.open()
        await { home.viewModel.saferGamblingLimitEvent.value }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(home.parentFragmentManager.findFragmentByTag("NICE_TO_HAVE_UPDATE_DIALOG"))
    }
}
