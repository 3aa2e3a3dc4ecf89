package B2

import androidx.media3.common.util.ParsableByteArray

/** Takes an SEI message payload read at [presentationTimeUs] (what ReorderingSeiMessageQueue hands on). */
fun interface i_2 {
    fun b(presentationTimeUs: Long, seiBuffer: ParsableByteArray)
}
