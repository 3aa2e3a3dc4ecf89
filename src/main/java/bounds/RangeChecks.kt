/*
 * Checks that a slice given by offset and count fits within a size, and throws when it does not.
 */
package bounds

object RangeChecks {
    /** Throws ArrayIndexOutOfBoundsException unless offset..offset+count lies within 0..size. */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, count: Long) {
        // The infix or binds before <, so (offset or count) < 0 catches either value being
        // negative; size - offset < count avoids computing offset + count, which could overflow.
        if (offset or count < 0 || offset > size || size - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
        }
    }
}
