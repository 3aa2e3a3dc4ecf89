package transforms

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** The transform of a draw context that can clip (Compose's DrawTransform). */
typealias ClipTransform = DrawTransform

/** Clips to the rectangle; [op] is ClipOp's value: 0 keeps what lies outside it (Difference), 1 what lies inside (Intersect). */
fun DrawTransform.clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
    clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
