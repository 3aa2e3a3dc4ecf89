package app.config3

import android.util.Log

/** The native library loader's log. */
object NativeLibraryLog {
    @JvmStatic
    fun log(format: String, args: Array<Any?>) {
        Log.d("NativeLibrary", String.format(format, *args))
    }
}

/** A subtitle format's MIME type, as the parser factory checks it. */
internal val androidx.media3.common.Format.mimeType: String?
    get() = sampleMimeType
