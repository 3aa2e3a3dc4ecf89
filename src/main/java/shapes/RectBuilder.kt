/*
 * Turns a packed offset and packed size into Bounds by adding width and height to the corner.
 */
package shapes

import geometry.Bounds
import geometry.PackedSize

/** Builds rectangles from packed values. */
object RectBuilder {
    fun fromOffsetAndSize(offset: Long, size: Long): Bounds {
        // The high 32 bits hold left's float bits and the low 32 bits hold top's.
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits((offset and 0xffffffffL).toInt())
        return Bounds(left, top, left + PackedSize.width(size), top + PackedSize.height(size))
    }
}
