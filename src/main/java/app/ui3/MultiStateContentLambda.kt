/*
 * Runs one of four composition tasks, chosen by kind, that all share one MutableValue. Kind 0
 * reads two rectangles and stores a TransformOrigin in it. Kind 1 shows the stored string as text.
 * Kind 2 emits a top-start box node with semantics around the stored composable. Other kinds wrap
 * the stored composable in a SimpleStack. The cast on the value (origin, string or two-argument
 * function) must match the kind, or it fails at runtime.
 */
package app.ui3

import decor.DecorLambdas
import kotlin.jvm.internal.Lambda
import layout.BoxMeasure
import modifier.Alignments
import modifier.ComposeModifiers
import modifier.ModifierMaterializer
import node.UiNodeSetters
import runtime.ComposerApi
import runtime.ComposerCore
import runtime.ComposerSentinel
import app.core.ComposerUtils
import runtime.MutableValue
import semantics.SemanticsModifiers
import unit.PixelRect

class MultiStateContentLambda(val state: MutableValue, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val anchorBounds = p1 as PixelRect
                val bounds = p2 as PixelRect
                val offset = CaretDefaults.offset
                val boundsLeft = bounds.left
                val boundsBottom = bounds.bottom
                val boundsRight = bounds.right
                val boundsTop = bounds.top
                val anchorRight = anchorBounds.right
                val anchorTop = anchorBounds.top
                val anchorBottom = anchorBounds.bottom
                val anchorLeft = anchorBounds.left
                // Pivot at the centre of the overlap with the anchor, as a fraction of the own size.
                var pivotY = 1.0f
                val pivotX: Float
                // If the own box starts at or right of the anchor's right edge, pivotX is 0. If it
                // ends at or left of the anchor's left edge, pivotX is 1. Example of an overlap:
                // anchor 100..200 and own box 150..250 give (min(200,250)+max(100,150))/2 = 175,
                // minus 150 = 25, over width 100 = 0.25.
                if (boundsLeft < anchorRight) {
                    if (boundsRight <= anchorLeft) {
                        pivotX = 1.0f
                    } else if (bounds.width() != 0) {
                        val max = Math.max(anchorLeft, boundsLeft)
                        pivotX = ((Math.min(anchorBounds.right, boundsRight) + max) / 2 - boundsLeft).toFloat() / bounds.width()
                    } else {
                        pivotX = 0.0f
                    }
                } else {
                    pivotX = 0.0f
                }
                // Vertical rules mirror the horizontal ones. A box that starts at or below the
                // anchor's bottom gets 0. A box that ends at or above the anchor's top keeps the
                // initial 1. An empty height gives 0.
                if (boundsTop < anchorBottom) {
                    if (boundsBottom > anchorTop) {
                        if (bounds.height() != 0) {
                            val max = Math.max(anchorTop, boundsTop)
                            pivotY = ((Math.min(anchorBottom, boundsBottom) + max) / 2 - boundsTop).toFloat() / bounds.height()
                        } else {
                            pivotY = 0.0f
                        }
                    }
                } else {
                    pivotY = 0.0f
                }
                val origin = androidx.compose.ui.graphics.TransformOrigin(pivotX, pivotY)
                // Writing the state hands the origin to whatever reads it. Each call replaces the
                // previous origin.
                state.value = origin
            }
            1 -> {
                val composer = p1 as ComposerApi
                // The low two bits equal to 2 mean no input changed, so a skipping composer jumps
                // past the group and nothing is emitted.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else if (!(state.value as CharSequence).isBlank()) {
                    TextComposable.text(state.value as String, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            2 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // Emits a layout node that hosts the stored content.
                    val semanticsModifier = SemanticsModifiers.semantics(ComposeModifiers.empty, false, ResourceValues.containerSemantics)
                    val measurePolicy = BoxMeasure.measurePolicy(Alignments.topStart, false)
                    val keyHash = ComposerUtils.currentCompositeKeyHash(composer)
                    val composerCore = composer as ComposerCore
                    val localMap = composerCore.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(semanticsModifier, composer)
                    val constructor = UiNodeSetters.constructor
                    // Starting the reusable node must come before creation or reuse. On first
                    // insertion a node is built from the constructor, and otherwise the existing
                    // node is reused.
                    composerCore.startReusableNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(constructor)
                    } else {
                        composerCore.useNode()
                    }
                    ComposerUtils.updateNode(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which avoids a redundant set on recomposition.
                    if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                        ComposerUtils.set(composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(composer, materialized, UiNodeSetters.setModifier)
                    (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    // Closes the node opened by startReusableNode. Removing either call breaks the
                    // group nesting.
                    composerCore.end(true)
                }
            }
            else -> {
                val composer = p1 as ComposerApi
                val changed = (p2 as Number).toInt()
                // Bit 0 forces execution. The low two bits equal to 2 mark unchanged input, and
                // shouldExecute combines both to decide whether to run or skip.
                val shouldRun = (changed and 3) != 2
                val force = 1 and changed
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(force, shouldRun)) {
                    var semanticsBlock = composerCore.rememberedValue()
                    // The empty sentinel appears only on first composition. The shared
                    // clearSemantics block is stored then and reused afterward, so the modifier
                    // gets the same instance each time.
                    if (semanticsBlock === ComposerSentinel.empty) {
                        semanticsBlock = DecorLambdas.clearSemantics
                        composerCore.updateRememberedValue(semanticsBlock)
                    }
                    SimpleStack(SemanticsModifiers.semantics(ComposeModifiers.empty, false, semanticsBlock as Function1<Any?, Any?>), state.value as Function2<Any?, Any?, Any?>, composer, 0)
                } else {
                    composerCore.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
