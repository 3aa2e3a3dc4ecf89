/*
 * Image-loading helpers for closing streams, looking up a MIME type from a URL's extension,
 * attaching one listener per view, detecting asset URIs and turning a size dimension into an
 * integer. The view listener is cached in a view tag and created under a lock on the view.
 */
package coil.lifecycle.helpers

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import app.imageloader.ViewAttachListener
import coil.size.Dimension
import coil.size.Dimension.Pixels as PixelSize
import coil.size.Scale as DimensionMode
import errors.UnexpectedStateException

import java.io.Closeable

val allowedConfigs = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE

/**
 * An empty array is spread here, so these headers hold no entries.
 */
val defaultHeaders = okhttp3.Headers.headersOf(*ArrayList<String>(20).toTypedArray())

fun Closeable.closeQuietly() {
    try {
        this.close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (_: Exception) {
    }
}

fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url.isNullOrBlank()) {
        return null
    }
    // Drops the fragment, then the query, then keeps the last path segment's text after its last
    // dot, so "a/b/img.png?x=1#top" gives "png".
    val extension = url
        .substringBefore('#')
        .substringBefore('?')
        .substringAfterLast('/')
        .substringAfterLast('.', missingDelimiterValue = "")
    return getMimeTypeFromExtension(extension)
}

fun View.getRequestManager(): ViewAttachListener {
    // Fast path that skips the lock when the view already carries a listener under this tag.
    val existingListener = getTag(2131362127) as? ViewAttachListener
    if (existingListener != null) {
        return existingListener
    }
    // Checked again under the lock so that only one listener gets attached
    synchronized(this) {
        val existing = getTag(2131362127) as? ViewAttachListener
        if (existing != null) {
            return existing
        }
        val newListener = ViewAttachListener(this)
        addOnAttachStateChangeListener(newListener)
        setTag(2131362127, newListener)
        return newListener
    }
}

fun Uri.isAssetUri(): Boolean {
    return scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
}

fun Dimension.resolveDimension(fallback: DimensionMode): Int {
    return when (this) {
        is PixelSize -> px
        else -> when (fallback.ordinal) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw UnexpectedStateException(0)
        }
    }
}
