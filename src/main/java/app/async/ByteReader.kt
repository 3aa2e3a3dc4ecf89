package app.async

import androidx.media3.common.util.ParsableByteArray

/** Reads a byte array position by position: Media3's ParsableByteArray. */
typealias ByteReader = ParsableByteArray
