package app.update2

import android.view.View
import app.databinding.ContentTextBinding
import app.holder.ActivityHolder
import com.belbetor.R
import com.belbetor.awaitMain as await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 79: when the server no longer supports this version, the login screen shows the blocking update sheet. */
class ForcedUpdateAuthTest : com.belbetor.AppTest() {
    private fun sheet(): UpdateApkVersionSheet {
        backend.state.data.getAsJsonObject("versions").addProperty("minSupported", "999.0.0")
        val (_, host) = com.belbetor.openLogin()
        return await { host.childFragmentManager.findFragmentByTag("FORCED_UPDATE_DIALOG") as UpdateApkVersionSheet? }
    }

    @Test
    fun anUnsupportedVersionGetsTheBlockingUpdateSheet() {
        val sheet = sheet()
        assertFalse(sheet.isCancelable)
        assertTrue(sheet.binding.updateAppVersionDownloadButton.isShown)
    }

    @Test
    fun aFailedDownloadShowsTheErrorPartAndTheButtonAgain() {
        // The stand-in's download address (https://localhost/app) answers nothing
        val sheet = sheet()
        sheet.binding.updateAppVersionDownloadButton.performClick()
        val section = sheet.binding.includedBinding
        await { (section.primaryView as ContentTextBinding).layout.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, ((section.secondaryView as ActivityHolder).container as View).visibility)
        assertTrue(sheet.binding.updateAppVersionDownloadButton.isEnabled)
    }
}
