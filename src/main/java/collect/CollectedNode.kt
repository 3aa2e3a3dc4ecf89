package collect

import android.graphics.Rect

/** A node that a view-tree walk collected for a snapshot: its id and bounds on screen. */
class CollectedNode(val id: Long, val bounds: Rect)
