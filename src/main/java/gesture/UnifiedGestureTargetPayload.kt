/*
 * Gesture payload that carries the ScrollNode a gesture targets.
 */
package gesture

import app.gesture2.GesturePayload
import uinode.ScrollNode

data class UnifiedGestureTargetPayload(
    val node: ScrollNode
) : GesturePayload
