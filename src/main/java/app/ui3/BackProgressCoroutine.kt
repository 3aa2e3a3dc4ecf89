/*
 * Run in a coroutine scope, it snaps the progress Animatable to the value
 * BackProgressEasing.transform returns for the back event's progress.
 */
package app.ui3

import android.window.BackEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.widgets.BackProgressEasing
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class BackProgressCoroutine(
    val progressAnimatable: Animatable<Float, AnimationVector1D>,
    val backEvent: BackEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = BackProgressEasing.transform(backEvent.progress)
        // The value is set immediately with no animation.
        progressAnimatable.snapTo(value)
    }
}
