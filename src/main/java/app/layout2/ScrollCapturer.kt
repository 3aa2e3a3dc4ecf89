/*
 * Builds a capture tree from a view hierarchy. captureRoot saves a full screenshot, builds the
 * root element and fills its children through captureNode, which drops ignored nodes and either
 * runs a ScrollProcessor on a scrollable node or falls through to captureChildren. captureChildren
 * clips each node to its parent's bounds, caches view-backed results and recurses when child
 * processing is on.
 */
package app.layout2

import android.graphics.Rect
import app.overlay.ScrollCaptureResult
import capture.saveBitmap
import details.DetailsBinding
import app.helpers.AppHelpers
import imaging.ScreenshotCropper
import imaging.ScrollAreaBitmapBuilder
import kotlinx.coroutines.withContext
import uinode.ScrollNode
import screencapture.ScreenshotTaker
import screenshot.ScreenshotContext
import app.snapshot.UnifiedSnapshotConfig
import storage.saveScreenshot
import traversal.collectNodes
import ui.viewnode.ViewNode

class ScrollCapturer(
    val provider: DetailsBinding,
    val config: UnifiedSnapshotConfig,
    val rootNode: ViewNode
) {
    /**
     * True when no scrolling node is configured; captureNode then never starts a scroll pass, and
     * the flag is passed to every element it builds.
     */
    val hasNoScrollLimit = config.scrollingNode == null

    /**
     * Holds the last saved image path; only the root element reads it, and each scroll pass that
     * yields a bitmap replaces it.
     */
    var savedPath: String? = null

    suspend fun captureRoot(): ScrollCaptureResult {
        val screenshotContext = provider.screenshotContext as ScreenshotContext
        val screenshot = ScreenshotTaker(screenshotContext.root).take()
        // Saving runs on the binding's dispatcher and finishes before the root element, which
        // takes the path, is built.
        savedPath = withContext(provider.dispatcher) { saveScreenshot(screenshot, this@ScrollCapturer) }

        val result = AppHelpers.buildNodeElement(
            rootNode,
            savedPath,
            noScrollingNode = hasNoScrollLimit,
            bounds = null
        )
        val rootBounds = rootNode.getBounds()

        // Without child processing only the scrollable nodes of the tree are captured.
        result.children = if (!config.processChildNodes) {
            collectNodes(rootNode, ScrollableNodeFilter.FILTER)
                .mapNotNull { node -> captureNode(node, rootBounds, false) }
        } else {
            rootNode
                .children()
                .mapNotNull { child -> captureNode(child, rootBounds, false) }
        }

        return result
    }

    suspend fun captureNode(node: ScrollNode, bounds: Rect?, isChildNode: Boolean): ScrollCaptureResult? {
        if (node.isIgnored()) {
            return null
        }

        // A scrollable node is scrolled through only when a scrolling node is configured
        // and the node is not already part of a scroll capture.
        return if (hasNoScrollLimit || isChildNode || node.scroller() == null) {
            captureChildren(node, bounds, isChildNode)
        } else {
            val scrollProcessor = ScrollProcessor(
                capturer = this,
                cropper = ScreenshotCropper(),
                builder = ScrollAreaBitmapBuilder(),
                scrollingNode = node
            )
            val result = scrollProcessor.process()
            // The processor's stitched bitmap, when present, is saved on the dispatcher and its
            // path replaces savedPath; the returned result is not changed here.
            scrollProcessor.cropper.bitmap?.let { b ->
                savedPath = withContext(provider.dispatcher) { saveBitmap(b) }
            }

            result

        }
    }

    suspend fun captureChildren(
        node: ScrollNode,
        bounds: Rect?,
        isChildNode: Boolean,
    ): ScrollCaptureResult? {
        // Intersect the node bounds with the parent bounds if provided.
        var nodeBounds: Rect? = node.getBounds()
        if (bounds != null) {
            // Rect.intersect narrows nodeBounds in place when the rects overlap, e.g. node
            // (0,0,100,500) under parent (0,0,100,300) becomes (0,0,100,300), while a node with no
            // overlap yields null and its whole subtree is dropped.
            nodeBounds = if (nodeBounds!!.intersect(bounds)) nodeBounds else null
        }

        if (nodeBounds == null) {
            return null
        }

        val result = AppHelpers.buildNodeElement(
            node,
            savedPath = null,
            noScrollingNode = hasNoScrollLimit,
            bounds = nodeBounds!!
        )
        // Only view-backed nodes are registered in the cache.
        if (node is ViewNode) {
            provider.viewCache.put(
                (node).view,
                result
            )
        }

        if (!config.processChildNodes) {
            return result
        }

        // Children are clipped against this node's narrowed bounds, and isChildNode is forwarded
        // unchanged.
        result.children = node.children()
            .mapNotNull { child -> captureNode(child, nodeBounds, isChildNode) }

        return result
    }
}
