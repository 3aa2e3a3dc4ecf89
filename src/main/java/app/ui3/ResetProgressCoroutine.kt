/*
 * Animates a progress Animatable back to 0 with its default animation spec. The call suspends
 * until the animation ends or is cancelled.
 */
package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class ResetProgressCoroutine(
    val progressAnimatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = 0.0f
        progressAnimatable.animateTo(value)
    }
}
