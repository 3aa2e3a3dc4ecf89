package app.layout2

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import app.helpers.AppHelpers
import app.overlay.ScrollCaptureResult
import screenshot.BitmapScreenshot
import uinode.ScrollNode

/* The scroll capture's names for the node, element and screenshot members it uses. */

fun ScrollNode.children(): List<ScrollNode> = getChildren()

fun ScrollNode.scroller(): uinode.ScrollAction? = getScrollAction()

/** Tells one node from another across captures (a view node's view identity). */
fun ScrollNode.key(): Long = getUniqueId()

/** [AppHelpers.buildNodeElement] under the capture's names: the saved image's path, no scroll limit, the clipped bounds. */
fun AppHelpers.Companion.buildNodeElement(node: ScrollNode, savedPath: String?, noScrollingNode: Boolean, bounds: Rect?): ScrollCaptureResult =
    buildNodeElement(node, savedPath, noScrollingNode, bounds)

/** The screenshot's bitmap (taken of [view]). */
fun BitmapScreenshot.toBitmap(view: View): Bitmap = bitmap
