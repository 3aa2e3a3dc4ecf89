package app.gesture2

import app.compose.ops.Operation
import app.gesture2.TargetChain as c_2

/**
 * Passes the same fixed Operation arguments as CapturedTargetsSpan; only the payload type differs.
 */
class DebugMetaSpan(start: Int, end: Int, val capturedTargetsList: c_2) :
    Operation(start, end, 1, 0.toByte())
