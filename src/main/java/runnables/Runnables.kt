package runnables

import app.analytics5.ServiceWrapper
import media.SinkEvent
import video.VideoGlManager

/** Runs the call of [kind] on two values: 18 reports a processing error to a frame processor's listener. */
class PairedRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            18 -> (first as VideoGlManager).listener.onProcessingError(second as SinkEvent)
        }
    }
}

/** Runs the call of [kind] on one value: 9 tells a frame processor's listener that a frame was rendered. */
class SingleArgRunnable(private val kind: Int, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            9 -> ((argument as ServiceWrapper).delegate as VideoGlManager).listener.onFrameRendered()
        }
    }
}
