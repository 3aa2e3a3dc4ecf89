/*
 * Acts as a zero-argument function whose result is picked by caseIndex: a layer color found by
 * visiting the node's modifier chain, a name:eq(index) label, an index resolved through a
 * ContentRendererHost parent, a modal bottom sheet nesting check, a semantics label, the node's
 * position among its parent's children, or a fallback call. Every invoke recomputes from the
 * node's current state values. The companion extensions read the semantics role and the parent,
 * using reflection when ComposeVersionInternals.isUiSuffixMissing is set.
 */
package com.solraren.android.compose.utils

import androidx.compose.ui.graphics.E_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import f1.w_2
import f1.x_2
import app.helpers.AppHelpers
import helpers.NodeChainHelpers
import app.core.g_2
import kotlin.jvm.internal.Ref
import app.render.ContentRendererHost
import roles.SemanticsRole
import roles.SemanticsRoleLocals
import t0.j

/**
 * Computes one property of a [Node], the property being chosen by [caseIndex].
 */
class SemanticsDescriptionFunction(
    private val nodeState: Node,
    private val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> findLayerColor()
            // For a node named Box at index 2 this yields Box:eq(2).
            1 -> "${nodeState.name.value}:eq(${nodeState.indexInParent.value})"
            2 -> {
                val screenIndex = nodeState.lazyFlagValue
                val parent = nodeState.getParent()
                // A missing parent, a negative stored index or a parent of another type all give
                // 0.
                if (parent != null && screenIndex.value >= 0 && parent is ContentRendererHost) {
                    AppHelpers.findSemanticsIndex(parent, screenIndex.value)
                } else {
                    0
                }
            }
            3 -> isTopLevelLayout()
            4 -> {
                val semantics = nodeState.semanticsState.value
                val role = when (semantics) {
                    null -> null
                    else -> w_2.f(semantics.k(), x_2.z)
                }

                when {
                    // Order decides the label: a role wins over editable text, which wins over
                    // plain text, so a node with both a role and editable text reports the role.
                    semantics == null -> "Sem"
                    role != null -> "Sem.Role.$role"
                    semantics.k().d.b(x_2.G) -> "Sem.EditableText"
                    semantics.k().d.b(x_2.C) -> "Sem.Text"
                    else -> "Sem"
                }
            }
            // Returns 0 when there is no parent, but -1 when the parent lists no child with this
            // layout node.
            5 -> nodeState.getParent()?.children()?.indexOfFirst {
                it.layoutNode() == nodeState.layoutNode
            } ?: 0
            else -> try {
                // Any throwable, including errors, is swallowed and reported as null.
                w_2.a(nodeState.layoutNode, false)
            } catch (e: Throwable) {
                null
            }
        }

    private fun findLayerColor(): Any? {
        // composeFlow starts null and traversalContext starts at v_2.f; the visitor gets both refs
        // and may overwrite them.
        val (composeFlow, traversalContext) = Ref.ObjectRef<v_2?>().apply { element = v_2.f }.let {
            Ref.ObjectRef<Any?>() to it
        }
        // Flagged nodes report a transparent color without walking their modifiers
        if (nodeState.lazyKey.value) {
            return E_2.F(v_2.f)
        }

        val layoutNodeValue = nodeState.layoutNode
        val internalNodes: NodeChain = if (ComposeVersionInternals.isUiSuffixMissing) ComposeReflection.nodesGetter.invoke(layoutNodeValue, null) as NodeChain else layoutNodeValue.nodes

        NodeChainHelpers.forEachNode(internalNodes, LayerColorVisitor(composeFlow, traversalContext))
        // A visitor that clears traversalContext makes the result null instead of a color.
        return traversalContext.element?.let { E_2.F(it) }
    }

    @Suppress("ComplexCondition")
    private fun isTopLevelLayout(): Boolean {
        // The node, its parent and its grandparent are modal bottom sheet layouts, the next ancestor is not,
        // and the node sits at index 1 under a parent of depth 0
        return nodeState.layoutNode.isModalBottomSheet() && nodeState.layoutNode.parentNode().isModalBottomSheet() &&
                nodeState.layoutNode.parentNode().parentNode().isModalBottomSheet() &&
                (!nodeState.layoutNode.parentNode().parentNode().parentNode().isModalBottomSheet()) &&
                nodeState.indexInParent.value == 1 && nodeState.getParent()?.depth() == 0
    }

    companion object {
        @JvmStatic
        fun LayoutNode?.isModalBottomSheet(): Boolean {
            // A null receiver or a null b0 gives false without reading any role.
            val semantics = this?.b0
            val semanticsRole = this.takeIf { semantics != null }?.let {
                g_2.D(semantics as j, SemanticsRoleLocals.localSemanticsRole) as SemanticsRole?
            }
            return semanticsRole == SemanticsRole.ModalBottomSheetLayout
        }

        // Reads the parent through reflection when the compose version requires it
        private fun LayoutNode?.parentNode(): LayoutNode? = when {
            this == null -> null
            ComposeVersionInternals.isUiSuffixMissing -> ComposeReflection.parentGetter.invoke(this, null) as LayoutNode?
            else -> parent
        }
    }
}
