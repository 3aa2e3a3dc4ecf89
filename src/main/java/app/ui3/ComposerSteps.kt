package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.IntOffset
import app.util.withComposer
import unit.PixelRect

/*
 * The composer steps of a newer Compose that the compiled-form lambdas of app/ui3 call, on Compose 1.6.5's own,
 * and the parts of library code they inline.
 */

fun Composer.startReplaceGroup(key: Int) = startReplaceableGroup(key)

/** Closes the node ([isNode]) or the replace group opened last. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** Whether a restartable body runs: its parameters changed, or the composer may not skip. */
@Suppress("UNUSED_PARAMETER")
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun PixelRect.width(): Int = width

fun PixelRect.height(): Int = height

/** What a menu's transform-origin step reads before it computes (nothing of it is used). */
object CaretDefaults {
    val offset: IntOffset = IntOffset.Zero
}

/** Compose UI's popup content stack: the children one over another, the stack as large as the largest. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SimpleStack(modifier: Modifier, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    withComposer(composer) {
        Layout({ content(currentComposer, 0) }, modifier) { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            layout(placeables.maxOfOrNull { it.width } ?: constraints.minWidth, placeables.maxOfOrNull { it.height } ?: constraints.minHeight) {
                placeables.forEach { it.placeRelative(0, 0) }
            }
        }
    }
}
