package app.geometry

/** A rectangle on screen, in pixels. */
data class Region(val left: Float, val top: Float, val right: Float, val bottom: Float)
