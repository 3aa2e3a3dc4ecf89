package app.units

/** A pixel offset packed as x in the high and y in the low 32 bits. */
class PixelOffset(@JvmField val packedValue: Long)
