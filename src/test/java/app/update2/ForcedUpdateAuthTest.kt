package app.update2

import com.belbetor.R
import com.belbetor.awaitMain as await
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 79: when the server no longer supports this version, the login screen shows the blocking update sheet. */
class ForcedUpdateAuthTest : com.belbetor.AppTest() {
    @Test
    fun anUnsupportedVersionGetsTheBlockingUpdateSheet() {
        backend.state.data.getAsJsonObject("versions").addProperty("minSupported", "999.0.0")
        val (_, host) = com.belbetor.openLogin()
        val sheet = await { host.childFragmentManager.findFragmentByTag("FORCED_UPDATE_DIALOG") as UpdateApkVersionSheet? }
        assertFalse(sheet.isCancelable)
        assertTrue(sheet.binding.updateAppVersionDownloadButton.isShown)
    }
}
