package touchpoints

/** One recorded pointer position. */
data class TouchPoint(val pointerId: Int, val x: Int, val y: Int, val timestamp: Long)
