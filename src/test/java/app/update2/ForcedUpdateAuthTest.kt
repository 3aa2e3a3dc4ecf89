package app.update2

import android.content.Intent
import android.view.View
import app.databinding.ContentTextBinding
import app.holder.ActivityHolder
import com.belbetor.R
import com.belbetor.awaitMain as await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Job 79: when the server no longer supports this version, the login screen shows the blocking update sheet. */
class ForcedUpdateAuthTest : com.belbetor.AppTest() {
    private fun sheet(): UpdateApkVersionSheet {
        backend.state.data.getAsJsonObject("versions").addProperty("minSupported", "999.0.0")
        val (_, host) = com.belbetor.openLogin()
        return await { host.childFragmentManager.findFragmentByTag("FORCED_UPDATE_DIALOG") as UpdateApkVersionSheet? }
    }

    /** Taps the sheet's download button and waits for the sheet's error part. */
    private fun downloadToErrorPart(sheet: UpdateApkVersionSheet) {
        sheet.binding.updateAppVersionDownloadButton.performClick()
        val section = sheet.binding.includedBinding
        await { (section.primaryView as ContentTextBinding).layout.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, ((section.secondaryView as ActivityHolder).container as View).visibility)
        assertTrue(sheet.binding.updateAppVersionDownloadButton.isEnabled)
    }

    @Test
    fun anUnsupportedVersionGetsTheBlockingUpdateSheet() {
        val sheet = sheet()
        assertFalse(sheet.isCancelable)
        assertTrue(sheet.binding.updateAppVersionDownloadButton.isShown)
    }

    @Test
    fun aFailedDownloadShowsTheErrorPartAndTheButtonAgain() {
        // A download address that the stand-in holds no file for
        backend.state.data.getAsJsonObject("versions").addProperty("url", "/downloads/none.apk")
        downloadToErrorPart(sheet())
    }

    @Test
    fun aDownloadedPackageNotSignedLikeThisAppIsDeletedAndNeverInstalled() {
        // The stand-in's package downloads whole, but the package manager (Robolectric's reads no package
        // archive) gives no package and signers that match this app's
        val sheet = sheet()
        downloadToErrorPart(sheet)
        assertEquals(sheet.getString(R.string.install_label), sheet.binding.updateAppVersionDownloadButton.text.toString())
        val app = RuntimeEnvironment.getApplication()
        assertFalse(File(app.getExternalFilesDir(null), "sample-app.apk").exists())
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW })
    }
}
