package playback

import android.os.Looper

/** Makes the playback service a spec asks for, or null when it serves no such spec. */
interface ServiceFactory {
    fun createService(
        spec: ServiceSpec,
        looper: Looper?,
        listener: ServiceListener?,
        callback: ServiceCallback?
    ): PlaybackService?
}
