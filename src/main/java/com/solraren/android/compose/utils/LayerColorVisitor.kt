/*
 * Walks modifier nodes one call at a time and keeps its state in two caller-owned Ref holders:
 * sizeRef keeps the first coordinator size found, and layerRef holds a candidate layer color that
 * later nodes may replace or clear. Each call first unwraps a DelegatingModifierNode, using
 * reflection or direct access depending on ComposeVersionInternals.isUiSuffixMissing. Draw and
 * graphics-layer nodes clear the color unless they wrap a background or insets padding element.
 * Background nodes are read reflectively to decide whether their solid color takes over.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.utils

import androidx.compose.foundation.BackgroundElement as r0_2
import androidx.compose.ui.Modifier
import com.solraren.android.compose.utils.LayerShapes as E_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as v_2
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.NodeCoordinator
import delegation.DelegatingModifierNode
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.IntSize

    /**
     * The instance has no state of its own, so a size or color left in the Refs from an earlier
     * walk carries into the next call.
     */
    class LayerColorVisitor(
        private val sizeRef: Ref.ObjectRef<IntSize?>,
        private val layerRef: Ref.ObjectRef<v_2?>,
    ) : (Modifier.Node) -> Unit {

        override fun invoke(modifierNode: Modifier.Node) {
            val m = modifierNode
            // A delegating node whose delegate is null is kept as it is, so the checks below look
            // at the wrapper itself.
            val node =
                if (m is DelegatingModifierNode)
                    (if (ComposeVersionInternals.isUiSuffixMissing) {
                        DelegatingNodeReflection.delegateGetter.invoke(m) as Modifier.Node?
                    } else {
                        m.delegate
                    }) ?: m
                else m

            // Only the first node with a non-null coordinator size sets sizeRef, and later
            // background nodes are compared against that size.
            if (sizeRef.element == null) {
                sizeRef.element =
                    (if (ComposeVersionInternals.isUiSuffixMissing) {
                            ModifierNodeReflection.coordinatorGetter.invoke(node) as NodeCoordinator?
                        } else {
                            node.coordinator
                        })
                        ?.size
            }

            val isDrawModifierNode = node is DrawModifierNode
            // These modifiers are matched by their class name string rather than by type.
            val isGraphicsLayerNode =
                node.javaClass.name == "androidx.compose.ui.graphics.SimpleGraphicsLayerModifier" ||
                    node.javaClass.name == "androidx.compose.ui.graphics.BlockGraphicsLayerModifier"

            // This is false when the helper has no background class.
            val isBackgroundModifierNode =
                ComposeSemanticsNode.sharedHelper.backgroundNodeClass?.isInstance(node) ?: false
            if ((isDrawModifierNode || isGraphicsLayerNode) && !isBackgroundModifierNode) {
                // A draw node that is not a BackwardsCompatNode has no element to inspect, so it
                // always clears the color.
                if (node !is BackwardsCompatNode) {
                    layerRef.element = null
                    return
                }
                val element = node.element
                val isBackgroundOrPaddingElement =
                    element is r0_2 ||
                        element.javaClass.name == "androidx.compose.foundation.layout.InsetsPaddingModifier"
                if (!isBackgroundOrPaddingElement) {
                    layerRef.element = null
                    return
                }
            }

            if (isBackgroundModifierNode) {
                val colorValue =
                    runCatching { ComposeSemanticsNode.sharedHelper.colorField?.get(node) }
                        .getOrNull() as? Long
                val color = colorValue ?: v_2.g
                val shape = runCatching {
                    ComposeSemanticsNode.sharedHelper.shapeField?.get(node)
                }.getOrNull() as? Shape
                val brush = runCatching {
                    ComposeSemanticsNode.sharedHelper.brushField?.get(node)
                }.getOrNull() as? Brush
                val alpha =
                    runCatching { ComposeSemanticsNode.sharedHelper.alphaField?.get(node) }
                        .getOrNull()
                        ?.let { it as? Float } ?: 1f
                // A background with alpha 0, or with no brush and v_2.d of the color equal to 0,
                // leaves layerRef untouched.
                if (alpha == 0f || (brush == null && v_2.d(color) == 0f)) return

                // Any other background that is not a plain color with positive alpha and shape
                // E_2.b clears the color, for example a brush background.
                if (!(brush == null && v_2.d(color) > 0f && alpha > 0f && shape == E_2.b)) {
                    layerRef.element = null
                    return
                }
                // A solid rectangular background only replaces a v_2.f layer color
                val current = layerRef.element
                if (current == null || !v_2.c(current.a, v_2.f)) {
                    layerRef.element = null
                } else {
                    val currentSize =
                        (if (ComposeVersionInternals.isUiSuffixMissing) {
                                ModifierNodeReflection.coordinatorGetter.invoke(node) as NodeCoordinator?
                            } else {
                                node.coordinator
                            })
                            ?.size
                    // If sizeRef holds 100x200 and this node measures 100x180, the color is
                    // cleared; a matching or unknown size stores v_2(color).
                    layerRef.element =
                        if (currentSize != null && currentSize != sizeRef.element) null else v_2(color)
                }
            }
        }
    }
