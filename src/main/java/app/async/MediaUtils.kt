package app.async

import android.opengl.EGLDisplay
import androidx.media3.common.util.GlUtil
import androidx.media3.common.util.Log

/** Media helpers: the default EGL display, and error logging through media3's logger. */
object MediaUtils {
    /** The default EGL display, initialised. */
    @JvmStatic
    fun getDefaultDisplay(): EGLDisplay = GlUtil.getDefaultEglDisplay()

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
