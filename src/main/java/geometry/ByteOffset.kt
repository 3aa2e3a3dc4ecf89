package geometry

/** A position in a source, packed into one Long. */
class ByteOffset(val packedValue: Long)
