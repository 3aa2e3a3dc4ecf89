package app.graphics

import android.graphics.Bitmap

/** A reusable bitmap kept for one scale step of a capture. */
class ScaledBitmap(@JvmField val bitmap: Bitmap)
