package app.bitmaps

import app.graphics.ScaledBitmap

/** The reusable bitmaps of a capture, one per scale step, smallest scale index first. */
class Settings(@JvmField val bitmaps: ArrayList<ScaledBitmap>) {
    val count: Int get() = bitmaps.size
}
