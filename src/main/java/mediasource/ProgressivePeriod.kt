package mediasource

import androidx.media3.common.C
import androidx.media3.extractor.SeekMap

/** A period of a progressive stream; it learns its seek map and duration once the extractor has them. */
class ProgressivePeriod {
    @JvmField
    var seekMap: SeekMap? = null

    @JvmField
    var durationUs: Long = C.TIME_UNSET

    fun applySeekMap(seekMap: SeekMap) {
        this.seekMap = seekMap
        durationUs = seekMap.durationUs
    }
}
