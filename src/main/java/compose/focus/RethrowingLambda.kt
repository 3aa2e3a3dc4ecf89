/*
 * Casts its argument according to kind. Kind 3 returns whether a JsonViewItem's "y" integer is
 * below arg. Every other kind passes arg to a focus request on a FocusTargetNode, and kind 2 uses
 * requestFocusWithin for this.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.focus

import androidx.compose.ui.focus.FocusTargetNode
import jsonviewer.JsonViewItem
import kotlin.jvm.internal.Lambda

internal class RethrowingLambda(
    @JvmField val arg: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as FocusTargetNode).requestFocusFor(arg)
        1 -> (p1 as FocusTargetNode).requestFocusFor(arg)
        2 -> (p1 as FocusTargetNode).requestFocusWithin(arg)
        3 -> {
            val jsonView = p1 as JsonViewItem
            // Strictly below: with arg 5, a "y" of 4 gives true and a "y" of 5 gives false.
            jsonView.json.getInt("y") < arg
        }

        4 -> (p1 as FocusTargetNode).requestFocusFor(arg)
        else -> (p1 as FocusTargetNode).requestFocusFor(arg)
    }
}
