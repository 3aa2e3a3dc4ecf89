/*
 * Runs a focus request on the given FocusTargetNode. It stores the nullable outcome in the shared
 * ref and also returns it, so the ref always holds the result of the latest call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.focus

import androidx.compose.ui.focus.FocusTargetNode
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class StoreFocusResultLambda(
    @JvmField val result: Ref.ObjectRef<Boolean?>,
    @JvmField val index: Int,
) : Lambda<Boolean?>(1), Function1<FocusTargetNode, Boolean?> {
    override fun invoke(p1: FocusTargetNode): Boolean? {
        val b = p1.requestFocusFor(index)
        result.element = b
        return b
    }
}
