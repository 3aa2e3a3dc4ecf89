package geometry

import androidx.compose.ui.geometry.Offset

/** A position in a source, packed into one Long. */
class ByteOffset(val packedValue: Long) {
    /** Compose offsets packed into a Long: x in the high 32 bits, y in the low, each a float's bits. */
    companion object {
        /** Two packed offsets are equal when their packed values are. */
        @JvmStatic
        fun isEqual(a: Long, b: Long): Boolean = a == b

        /** The packed offset as Compose's Offset prints it. */
        @JvmStatic
        fun format(packed: Long): String =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())).toString()
    }
}
