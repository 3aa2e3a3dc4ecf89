package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import android.view.View
import android.widget.TextView
import app.databinding.ContentTextBinding
import app.holder.ActivityHolder
import app.update.UpdateAppBottomSheet
import backend.BackendServer
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 80: the version row's update opens the update sheet, whose failed download shows its error part. */
@RunWith(RobolectricTestRunner::class)
class UpdateSheetChatTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HelpStart.clear()
        backend.stop()
    }

    @Test
    fun failedDownloadShowsTheErrorPart() {
        // A newer version, whose download address (the stand-in's https://localhost/app) answers nothing
        backend.state.data.getAsJsonObject("versions").addProperty("latest", "2.47.0")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        val profile = HelpStart.openProfile()
        await { (profile.binding.actionBar.icon as TextView).takeIf { it.isEnabled } }.performClick()
        val sheet = await { profile.parentFragmentManager.findFragmentByTag("UPDATE_APP_FROM_PROFILE_DIALOG") as UpdateAppBottomSheet? }
        val section = sheet.binding.includedBinding
        await { (section.contentTextBinding as ContentTextBinding).root.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, ((section.activityHolder as ActivityHolder).layout).visibility)
        assertEquals("Open the store", sheet.binding.updateAppVersionDownloadButton.text.toString())
    }
}
