/*
 * Finds the Compose semantics node at a screen point by searching the view tree for an
 * AndroidComposeView and hit-testing its unmerged semantics tree. The topmost hit that
 * PromosScreen can turn into a match wins. When there is no point or no hit matches, it falls back
 * to a match built from the semantics root. clearCache empties the LRU cache behind the capture
 * context's node cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import app.compose.bitmap.ComposeCaptureContext
import app.compose.bitmap.SizedLruCache
import app.scroll2.NoInteropScrollContext
import com.solraren.android.compose.analytics.NodeImageCapture
import com.solraren.android.compose.utils.ComposeSemanticsNode
import matching.PromosScreen
import model.ComposeNodeMatch
import modules.FeatureModule
import app.platform.PlatformBridge

class ComposeModule(
    val viewNodeProcessor: NodeImageCapture,
    val viewLightProcessor: ComposeCaptureContext,
) : FeatureModule {
    constructor() : this(
        NodeImageCapture(),
        ComposeCaptureContext(),
    )

    fun findNode(
        view: View,
        point: Point?,
    ): ComposeNodeMatch? {
        // A non-Compose view is either searched through its children when it is a ViewGroup, or
        // yields null.
        if (view !is AndroidComposeView) {
            if (view is ViewGroup) {
                // Searches the children in order and returns the first match found below them
                return sequence {
                    // The sequence is lazy, so no children are visited after the first one whose
                    // subtree yields a match.
                    for (index in 0 until view.childCount) {
                        yield(view.getChildAt(index))
                    }
                }.mapNotNull { child ->
                    findNode(child, point)
                }.firstOrNull()
            }
            return null
        }
        // In the unmerged tree, descendants keep their own semantics instead of being folded into
        // their ancestors, so hit-testing can reach inner nodes.
        val rootNode = view.semanticsOwner.unmergedRootSemanticsNode

        val match: ComposeNodeMatch? =
            point?.let { p ->
                ComposeSemanticsNode(rootNode.layoutNode, NoInteropScrollContext).let { root ->
                    val hitNodes = ArrayList<Any>()
                    PlatformBridge.collectHitNodes(hitNodes, root, p)
                    // The collected list is reversed so the node collected last is tried first;
                    // nodes without semantics state, or ones createMatch rejects, are skipped.
                    hitNodes.reversed()
                        .asSequence()
                        .mapNotNull { (it as ComposeSemanticsNode).semanticsState }
                        .mapNotNull {
                            PromosScreen.createMatch(it)
                        }.firstOrNull()
                }
            }
        return match
            ?: PromosScreen.createRootMatch(rootNode)
    }

    override fun onAttach(context: Context) {
    }

    override fun clearCache(context: Context) {
        (viewLightProcessor.nodeCache.networkFetcher as SizedLruCache).evictAll()
    }
}
