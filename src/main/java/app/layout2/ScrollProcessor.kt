package app.layout2

import android.graphics.Rect
import android.view.View
import app.overlay.ScrollCaptureResult
import debuglog.Logger
import imaging.ScreenshotCropper
import imaging.ScrollAreaBitmapBuilder
import screencapture.ScreenshotTaker
import scroll.ScrollAction
import scroll.ScrollPageInfo
import scroll.ScrollResult
import selectors.Selector
import uinode.ScrollNode

/**
 * Captures the configured scrolling node of a ScrollCapturer through all its content: scrolls it
 * to the start, then page by page takes a screenshot of the root, stitches the page's rows into
 * [builder] and the screen around the first and last pages into [cropper]'s preview, builds the
 * merged element (ScrollResultBuilder) and restores the scroller and its scrolling parent
 * (ScrollerRestoreJob). A node without a view scroller is captured as it is.
 */
class ScrollProcessor(
    val capturer: ScrollCapturer,
    val cropper: ScreenshotCropper,
    val builder: ScrollAreaBitmapBuilder,
    val scrollingNode: ScrollNode,
) {
    val logger = Logger("ScrollProcessor")

    /** The root view the screenshots are taken of. */
    val view: View
        get() = capturer.rootNode.view

    suspend fun process(): ScrollCaptureResult? {
        val initialState = ScrollAction.save(scrollingNode)
            ?: return capturer.captureChildren(scrollingNode, null, true)
        val parentState = generateSequence(scrollingNode.getParent()) { it.getParent() }
            .firstNotNullOfOrNull { node -> ScrollAction.save(node) }
        val merged = try {
            initialState.scrollToStart()
            capturePages(initialState, containerRect(initialState))
            ScrollResultBuilder(this, initialState, builder.height).build()
        } catch (error: Throwable) {
            ScrollerRestoreJob(this, initialState, parentState, null, ScrollCaptureResult()).run()
            throw error
        }
        ScrollerRestoreJob(this, initialState, parentState, ScrollResult(scrollingNode.getSiblingIndex()), merged).run()
        return merged
    }

    /** The scrolled view's visible bounds in the root's coordinates (the screenshots'). */
    private fun containerRect(action: ScrollAction): Rect {
        val origin = IntArray(2).also { view.getLocationOnScreen(it) }
        return action.bounds().apply { offset(-origin[0], -origin[1]) }
    }

    /** Captures the first page whole, then each page that scrolling brings in, up to [MAX_PAGES]. */
    suspend fun capturePages(action: ScrollAction, containerRect: Rect) {
        var pageRect = Rect(containerRect)
        var pages = 1
        while (true) {
            val last = !action.canScrollDown() || pages == MAX_PAGES
            captureSegment(ScrollPageInfo(pages == 1, last, pageRect), containerRect)
            if (last) return
            pageRect = scrollPage(action, containerRect) ?: run {
                // Nothing moved although the view said it could: the screen below still goes in.
                captureSegment(ScrollPageInfo(false, true, Rect()), containerRect)
                return
            }
            pages++
        }
    }

    /** Takes a screenshot and adds the page to the merged bitmap and the preview. */
    suspend fun captureSegment(page: ScrollPageInfo, containerRect: Rect) {
        val screenshot = ScreenshotTaker(view).take()
        StitchScreenshotJob(screenshot, this, page, containerRect).run()
    }

    /** Scrolls one visible height on; the rows it brought in, or null when nothing moved. */
    suspend fun scrollPage(action: ScrollAction, containerRect: Rect): Rect? {
        val before = action.offset()
        action.scrollBy(containerRect.height())
        val moved = (action.offset() - before).coerceAtMost(containerRect.height())
        if (moved <= 0) return null
        return Rect(containerRect.left, containerRect.bottom - moved, containerRect.right, containerRect.bottom)
    }

    companion object {
        /** The most pages one capture takes (an endless list stops here). */
        const val MAX_PAGES = 50

        /** Points [result]'s selector at the scrolled node's place among its siblings. */
        @JvmStatic
        fun replaceSelector(result: ScrollCaptureResult, index: Int) {
            result.selector = Selector(tag = "item", selector = "item:eq($index)").toJson()
        }
    }
}
