/*
 * Attaches a target chain to an operation spanning start to end.
 */
package app.gesture2

import app.compose.ops.Operation

class DebugMetaSpan(start: Int, end: Int, val capturedTargetsList: TargetChain) :
    Operation(start, end, 1, 0.toByte())
