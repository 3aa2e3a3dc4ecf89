/*
 * Draws a Compose semantics node into an ARGB_8888 bitmap and returns it as Base64 PNG text
 * without line breaks. The size comes from the node's own bounds; if drawing or encoding throws,
 * the caller's provider is asked with the given bounds instead.
 */
package com.solraren.android.compose.analytics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Base64
import com.solraren.android.compose.utils.ComposeSemanticsNode
import app.platform.PlatformBridge
import app.render.ContentRendererHost
import java.io.ByteArrayOutputStream

class NodeImageCapture {

    init {
        // The instance is created but not kept
        PlatformBridge()
    }

    fun captureNodeImage(
        node: ContentRendererHost,
        bitmapProvider: (Rect) -> String?,
        nodeBounds: Rect,
    ): String? {

        val composeNode = node as ComposeSemanticsNode
        val width = composeNode.getBounds().width()
        val height = composeNode.getBounds().height()

        // A zero or negative width or height returns null without calling the provider, since a
        // bitmap of that size cannot be created.
        if (width <= 0 || height <= 0) {
            return null
        }

        return try {
            val bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888,
            )

            composeNode.draw(Canvas(bitmap))

            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument 0 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()

            Base64.encodeToString(byteArray, Base64.NO_WRAP)
        } catch (e: Exception) {
            bitmapProvider(nodeBounds)
        }
    }
}
