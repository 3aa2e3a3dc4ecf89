/*
 * Wraps a list of gesture targets as an operation spanning start to end.
 */
package app.gesture2

import app.compose.ops.Operation

class CapturedTargetsSpan(
    val capturedTargetsList: ArrayList<GestureTarget>,
    start: Int,
    end: Int
) : Operation(start, end, 1, 0.toByte())
