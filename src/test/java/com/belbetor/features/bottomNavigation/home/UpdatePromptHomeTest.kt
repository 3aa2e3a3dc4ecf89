package com.belbetor.features.bottomNavigation.home

import app.deferred.UpdateBottomSheet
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
        val sheet = await { home.parentFragmentManager.findFragmentByTag("NICE_TO_HAVE_UPDATE_DIALOG") as? UpdateBottomSheet }
        assertTrue(await { sheet.dialog?.isShowing })
        assertEquals(backend.url + "/downloads/app-update.apk", sheet.updateData?.niceToHaveUpdate?.latestUrl)
    }

    @Test
    fun theLatestVersionGetsNoSheet() {
        val (_, home) = HomeStart.open()
        await { home.viewModel.saferGamblingLimitEvent.value }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(home.parentFragmentManager.findFragmentByTag("NICE_TO_HAVE_UPDATE_DIALOG"))
    }
}
