/*
 * Suspending callable that calls VolumeController.animateTo on the node's animatable. It passes
 * the stored startPosition, wrapped in a ByteOffset, as initialValue, and UnspecifiedValue.spec as
 * the vector converter.
 */
package app.magnifier

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import app.animspec.UnspecifiedValue
import app.geometry.ByteOffset
import app.animation.VolumeController
import app.coroutines.ScopeHandle

internal class MagnifierAnimateLambda(
    private val node: TextFieldMagnifierNodeImpl28,
    private val startPosition: Long
) {
    suspend operator fun invoke(scope: ScopeHandle) {
        VolumeController.animateTo(
            animatable = node.animatable,
            initialValue = ByteOffset(startPosition),
            vectorConverter = UnspecifiedValue.spec
        )
    }
}
