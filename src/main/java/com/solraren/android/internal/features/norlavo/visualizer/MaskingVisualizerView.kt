package com.solraren.android.internal.features.norlavo.visualizer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import app.runner.ViewBoundsCollector

/**
 * The session replay masking indicator: a developer overlay that shades the bounds of the views
 * that replay masks. [maskingVisualizer] collects those bounds into [maskedRects].
 */
@SuppressLint("ViewConstructor")
internal class MaskingVisualizerView(
    context: Context,
    val maskingVisualizer: ViewBoundsCollector,
) : View(context) {
    /** Bounds of the masked views, as last collected. */
    val maskedRects = ArrayList<Rect>()

    private val maskPaint =
        Paint().apply {
            color = 0x80FF0000.toInt()
            style = Paint.Style.FILL
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (rect in maskedRects) {
            canvas.drawRect(rect, maskPaint)
        }
    }
}
