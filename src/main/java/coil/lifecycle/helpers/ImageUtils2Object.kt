package coil.lifecycle.helpers

import android.graphics.Bitmap
import android.view.View
import java.io.Closeable

/** ImageUtils2.kt's helpers as members, the way the image source holders and the context factory call them. */
object ImageUtils2 {
    @JvmStatic
    val allowedConfigs: Array<Bitmap.Config>
        get() = coil.lifecycle.helpers.allowedConfigs

    @JvmStatic
    fun closeQuietly(closeable: Closeable) = closeable.closeQuietly()

    @JvmStatic
    fun getRequestManager(view: View) = view.getRequestManager()
}
