package viewshims

import android.view.View
import androidx.core.view.ViewCompat

object ViewCaptureShims {
    /** Marks the view important for content capture (API 30 and up). */
    @JvmStatic
    fun prepareForCapture(view: View) {
        ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
    }
}
