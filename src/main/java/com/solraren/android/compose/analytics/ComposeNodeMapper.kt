/*
 * Turns one Compose semantics node per call into a RenderNode, with rounded integer bounds, a
 * colour or image background, and an ACTION or PASSIVE kind taken from its semantics config.
 * rootNode is shared across calls. While it is empty, the new node becomes the root; after that,
 * each node is appended to the children of the parent passed in, so a parent must be rendered
 * before its children.
 */
package com.solraren.android.compose.analytics

import androidx.compose.ui.geometry.Rect as c_2
import android.graphics.Rect
import com.solraren.android.compose.utils.ComposeSemanticsNode
import com.solraren.android.compose.analytics.ColorStrings
import com.solraren.android.compose.analytics.SemanticsReads
import com.solraren.android.compose.analytics.SemanticsKeys
import com.solraren.android.compose.analytics.SemanticsActionKeys
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import app.render.ContentRenderer
import app.render.ContentRendererHost
import rendernode.RenderNode
import rendernode.RenderNodeKinds
import rendernode.RenderNodeKindsAlt

internal class ComposeNodeMapper(
    // Fallback takes the node bounds and returns the node's background image
    private val fallbackProvider: ((Rect) -> String?)?,
    private val nodeImageCapture: NodeImageCapture,
    private val rootNode: Ref.ObjectRef<RenderNode?>,
) : ContentRenderer {

    override fun render(
        parent: Any?,
        node: ContentRendererHost,
        bounds: c_2,
        anonymousBoundingBox: c_2,
        nodeName: String,
        renderOrder: Int,
        density: Float,
    ): Any? {
        // parent is a RenderNode returned by an earlier call, or null; any other non-null object
        // makes this cast throw.
        val parentRenderNode = parent as RenderNode?
        val composeSemanticsNode = node as ComposeSemanticsNode

        val semanticsConfig = composeSemanticsNode.semanticsConfig
        var fallbackBackgroundImage: String? = null
        var backgroundColor: String? = null

        // Each coordinate is rounded to the nearest integer, e.g. 10.4 gives 10 and 20.6 gives 21.
        val nodeBounds = Rect(
            bounds.a_3.roundToInt(),
            bounds.b.roundToInt(),
            bounds.c.roundToInt(),
            bounds.d.roundToInt(),
        )

        val colorArgb = composeSemanticsNode.colorArgb.value
        if (colorArgb != null) {
            backgroundColor = ColorStrings.F(colorArgb)
        }

        // An image is looked for only when the node has no colour and a provider exists; otherwise
        // fallbackBackgroundImage stays null.
        if (fallbackProvider != null && backgroundColor == null) {
            // A node with renderable children is drawn into a bitmap, unless its config holds
            // SemanticsKeys.z without SemanticsActionKeys.d. In that case the provider is asked directly.
            fallbackBackgroundImage = if (composeSemanticsNode.children.any { it is ContentRendererHost }) {
                if (semanticsConfig?.k()?.d?.b(SemanticsActionKeys.d) == true) {
                    nodeImageCapture.captureNodeImage(composeSemanticsNode, fallbackProvider, nodeBounds)
                } else if (semanticsConfig?.k()?.d?.b(SemanticsKeys.z) == true) {
                    fallbackProvider.invoke(nodeBounds)
                } else {
                    nodeImageCapture.captureNodeImage(composeSemanticsNode, fallbackProvider, nodeBounds)
                }
            } else {
                // Without a ContentRendererHost child, no bitmap is drawn.
                fallbackProvider.invoke(nodeBounds)
            }
        }

        if (backgroundColor == null) {
            // Transparent white is used even when an image was found, so the RenderNode never gets
            // a null background colour.
            backgroundColor = "#00FFFFFF"
        }

        val renderNode = RenderNode(
            identifier = composeSemanticsNode.node.e.toString(),
            debugName = nodeName,
            parent = parentRenderNode,
            boundingBox = nodeBounds,
            zIndex = composeSemanticsNode.zIndex,
            onScreen = composeSemanticsNode.isVisible(),
            renderOrder = renderOrder,
            density = if (fallbackProvider != null) {
                composeSemanticsNode.density().b
            } else {
                1.0f
            },
            backgroundColor = backgroundColor,
            fallbackBackgroundImage = fallbackBackgroundImage,
            children = mutableListOf(),
            renderNodeKind = if (semanticsConfig != null &&
                SemanticsReads.f(semanticsConfig.k(), SemanticsKeys.w) != null &&
                SemanticsReads.f(semanticsConfig.k(), SemanticsActionKeys.d)?.b != null
            ) {
                // Reached only when SemanticsKeys.w has a value and SemanticsActionKeys.d has a
                // non-null b; a non-null b under SemanticsActionKeys.f as well picks the
                // alternative kind.
                if (SemanticsReads.f(semanticsConfig.k(), SemanticsActionKeys.f)?.b != null) {
                    RenderNodeKindsAlt.ACTION
                } else {
                    RenderNodeKinds.ACTION
                }
            } else {
                // A null config or any failed lookup gives PASSIVE.
                RenderNodeKinds.PASSIVE
            },
            isNodeScrollable = composeSemanticsNode.isScrollable(),
            hideInPrivacySettings = composeSemanticsNode.isHiddenRecursively(),
            isNodeInteractingWithText = composeSemanticsNode.isEditable(),
            nodeWatcher = composeSemanticsNode.nodeWatcher,
        )

        // Root detection:
        // If we have rootNode == null -> we must assume that it is root node
        if (rootNode.element == null) {
            // The root is never added to a parent's children, even when a parent was passed.
            rootNode.element = renderNode
        } else {
            // else attach current node as append child to parent
            parentRenderNode?.children?.add(renderNode)
        }
        // The result can be given as parent for child nodes, and their calls append to its
        // children list.
        return renderNode
    }
}
