package app.media

import androidx.media3.common.util.ParsableByteArray

/** Takes an SEI message payload read at [presentationTimeUs] (what ReorderingSeiMessageQueue hands on). */
fun interface SeiConsumer {
    fun b(presentationTimeUs: Long, seiBuffer: ParsableByteArray)
}
