package norlavo.gesture

/**
 * A gesture as [GestureTracker] classifies it at touch-up: its distance (dp) and velocity (dp per
 * second), where it ended (raw pixels and dp), its type (6 tap, 8 long press, 9 slow swipe, 10 fast
 * swipe) and, for a swipe, its direction (1 up, 2 down, 3 left, 4 right).
 */
class GestureResult(
    var distance: Double = 0.0, var velocity: Double = 0.0, var rawX: Double = 0.0, var rawY: Double = 0.0,
    var dpX: Int = 0, var dpY: Int = 0, var gestureType: Int = 0, var direction: Int = 0,
)

/** Told of each gesture that a [GestureTracker] detects. */
fun interface GestureListener {
    fun onGestureDetected(gestureResult: GestureResult)
}
