package app.media

import android.os.Looper
import app.async.MessageHandlerWrapper

/**
 * A progressive media loader: what is known of the media being loaded, and the controller whose
 * thread handles its messages.
 */
class ProgressiveLoader(@JvmField val mediaInfo: MediaInfo, @JvmField val controller: Controller) {
    /** The media's duration in microseconds and its size in bytes (-1 when unknown). */
    class MediaInfo {
        @JvmField
        var durationUs: Long = androidx.media3.common.C.TIME_UNSET

        @JvmField
        var fileSize: Long = -1L
    }

    /** Handles the loader's messages on its handler's thread. */
    class Controller(@JvmField val handler: MessageHandlerWrapper) {
        /** Throws unless called on the handler's thread. */
        fun verifyThread() {
            check(Looper.myLooper() == handler.handler.looper) { "Not on the loader's thread" }
        }
    }
}
