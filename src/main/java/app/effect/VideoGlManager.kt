package app.effect

import androidx.media3.common.GlObjectsProvider

/**
 * Owns the GL objects of a video pipeline ([glObjectsProvider], released on the default display
 * when done) and tells [listener] of the pipeline's [lastValue].
 */
class VideoGlManager(@JvmField val glObjectsProvider: GlObjectsProvider, @JvmField val listener: ValueListener) {
    @JvmField
    var lastValue: Any? = null

    /** Told a new value of the pipeline. */
    fun interface ValueListener {
        fun onValue(value: Any?)
    }
}
