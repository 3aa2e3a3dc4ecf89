package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import app.util.withComposer
import kotlin.Unit

/**
 * Composable lambda where kind picks one of four composables, and the untyped fields are cast to
 * that composable's parameters on invoke. callback, firstArg, secondArg and thirdArg fill the four
 * arguments in that order, so each kind must be built with fitting argument types.
 */
class ComposableWrapperLambda(
    val callback: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Function<*>,
    val count: Int,
    val kind: Int,
) : Function2<Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // composer must be non-null, or the !! throws a NullPointerException.
        withComposer(composer!!) {
        // Any kind other than 0, 1 or 2 goes to AndroidViewInterop.b. An argument of the wrong
        // type fails at its cast with a ClassCastException.
        when (kind) {
            0 -> FlowRowSupport.ComposeDialog(
                callback as () -> Unit,
                firstArg as Modifier,
                secondArg as DialogProperties,
                thirdArg as @Composable () -> Unit,
            )

            1 -> PanelContent(
                callback as PanelState,
                firstArg as PanelColors,
                secondArg as PanelStyle,
                thirdArg as @Composable () -> Unit,
            )

            2 -> ModalSheetDialog(
                callback as () -> Unit,
                firstArg as SheetProperties,
                secondArg as Animatable<Float, AnimationVector1D>,
                thirdArg as @Composable () -> Unit,
            )

            else -> AndroidViewInterop.b(
                callback as Function1<*, *>,
                firstArg as Modifier,
                secondArg as Function1<*, *>,
                thirdArg as Function1<*, *>,
            )
        }
        }
    }
}
