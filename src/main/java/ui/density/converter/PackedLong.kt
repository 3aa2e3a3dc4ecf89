package ui.density.converter

/** Two 32-bit values packed in one Long (a size: width high, height low). */
class PackedLong(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun isEqual(a: Long, b: Long): Boolean = a == b
    }
}

/** A packed result handed back from a measurement. */
class PackedLongResult(@JvmField val packed: Long)
