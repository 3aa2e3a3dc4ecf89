package app.viewnodes

import android.graphics.Rect
import android.view.View

/** A view of the tree being searched, with its bounds on screen and its child nodes. */
class BoundedTreeNode(val view: View, val bounds: Rect, val children: List<BoundedTreeNode>)
