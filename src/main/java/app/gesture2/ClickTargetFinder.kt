package app.gesture2

import app.compose.ops.Operation

/** Finds the target of a tap from the views the gesture captured (the request's span). */
interface ClickTargetFinder {
    fun findClickTarget(request: Operation): GestureTarget?
}
