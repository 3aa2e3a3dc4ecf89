/*
 * Draws the overlay rectangle held by the LazyDatabase as a near-opaque gray fill, and registers
 * itself with that model as its signal when it is created.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.overlaydetection

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import app.tasks.LazyDatabase

@SuppressLint("ViewConstructor")
internal class OverlayDetectionView(
    context: Context,
    private val overlayDetectionModel: LazyDatabase,
) : View(context) {
    private val fillPaint =
        Paint().apply {
            // This colour value has zero alpha bits, so the alpha set after it is what makes the
            // fill visible; setting color again would reset the alpha.
            color = 0x808080
            style = Paint.Style.FILL
            // 240 out of 255 leaves the fill only slightly see-through.
            alpha = 240
        }

    init {
        overlayDetectionModel.signal = this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn while the model has no rectangle.
        val windowToViewFrame = overlayDetectionModel.overlayRect as Rect?
        if (windowToViewFrame != null) {
            canvas.drawRect(windowToViewFrame, fillPaint)
        }
    }
}
