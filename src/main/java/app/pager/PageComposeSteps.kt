@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pager

import androidx.compose.foundation.layout.BoxChildDataNode
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupProperties
import app.model.promotion.PromotionItem
import app.util.withComposer
import com.bumptech.glide.f_2

/*
 * The steps of a newer Compose runtime that the compiled page content (app/pager) calls, on Compose 1.6.5's
 * own: replace groups, the composite key hash, the node's initialize step (1.6.5 has none), a remembered
 * composable lambda, a box's measure policy, and the popup in its compiled call form.
 */

fun Composer.startReplaceGroup(key: Int) = startReplaceableGroup(key)

fun Composer.endReplaceGroup() = endReplaceableGroup()

val Composer.compositeKeyHashCode: Int get() = withComposer(this) { currentCompositeKeyHash }

internal val ComposeUiNode.Companion.InitializeNode: ComposeUiNode.() -> Unit get() = {}

fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    composableLambda(composer, key, true, block)

/** A box's measure policy: each child measured loose, placed at its own alignment or [alignment]. */
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy { measurables, constraints ->
    val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
    val placeables = measurables.map { it.measure(childConstraints) }
    val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
    val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
    layout(width, height) {
        placeables.forEachIndexed { index, placeable ->
            val childAlignment = (measurables[index].parentData as? BoxChildDataNode)?.alignment ?: alignment
            placeable.place(childAlignment.align(IntSize(placeable.width, placeable.height), IntSize(width, height), layoutDirection))
        }
    }
}

/** Compose UI's popup, in the compiled call form: [content] is a composable lambda of (composer, changed). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun Popup(
    alignment: Alignment, offset: IntOffset, onDismissRequest: () -> Unit, properties: PopupProperties,
    content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
) {
    withComposer(composer) {
        androidx.compose.ui.window.Popup(alignment, offset, onDismissRequest, properties) { content(currentComposer, 0) }
    }
}

/** The promotion's image, as the page reads it. */
val PromotionItem.img: String? get() = image

/** The rounded promotion image ([f_2.RoundedImage]), under the name the page calls it by. */
fun f_2.Companion.f(img: String, shape: RoundedCornerShape?, composer: Composer, changed: Int, defaults: Int) =
    f_2.RoundedImage(img, shape, composer, changed, defaults)
