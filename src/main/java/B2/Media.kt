package B2

import androidx.media3.common.util.Log
import androidx.media3.common.util.Util

/** The bytes of a media box, read from [position] on. */
class E_2(@JvmField val data: ByteArray) {
    @JvmField
    var position: Int = 0

    /** Moves the read position to [position]. */
    fun M(position: Int) {
        this.position = position
    }

    /** Reads a big-endian unsigned 32-bit value that must fit an Int. */
    fun D(): Int {
        val value = ((data[position].toInt() and 0xff) shl 24) or
            ((data[position + 1].toInt() and 0xff) shl 16) or
            ((data[position + 2].toInt() and 0xff) shl 8) or
            (data[position + 3].toInt() and 0xff)
        position += 4
        if (value < 0) {
            throw IllegalStateException("Top bit not zero: $value")
        }
        return value
    }
}

/** PCM sizes (Media3's Util). */
object T_2 {
    /** The bytes one sample of [pcmEncoding] takes. */
    @JvmStatic
    fun o(pcmEncoding: Int): Int = Util.getPcmFrameSize(pcmEncoding, 1)
}

/** The media parsers' log (Media3's Log). */
object a_2 {
    @JvmStatic
    fun J(tag: String, message: String) {
        Log.w(tag, message)
    }
}
