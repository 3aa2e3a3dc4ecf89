package captureshims

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession

object ContentCaptureHelper {
    /** The view's content capture session; none below API 29. */
    @JvmStatic
    fun sessionOf(view: View): ContentCaptureSession? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) view.contentCaptureSession else null
}
