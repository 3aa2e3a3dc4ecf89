/*
 * Draws a rounded-rectangle highlight: a filled rounded rectangle painted through gradientPaint,
 * then an outline stroked with a sweep gradient that turns around the view's centre. A
 * ValueAnimator started during construction writes rotationAngle and invalidates the view on each
 * frame. Each onDraw recomputes bounds, fills, then builds a new SweepGradient rotated by the
 * current angle. The animation runs only for its set repeats and then stops.
 */
package com.belbetor.commonUi

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator

class PersonalizationHighlightView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {

    /**
     * Stroke width in pixels, not dp. It sets the outline thickness and the inset that keeps that
     * outline inside the view.
     */
    private val strokeWidth = 2f
    /**
     * 12dp converted to pixels for the current screen density, used as both corner radii of both
     * rectangles.
     */
    private val cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
    )
    /**
     * Rotation in degrees, from 0 to 360. The animator writes it and onDraw reads it.
     */
    private var rotationAngle = 0f
    val bounds = RectF()

    private val sweepPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@PersonalizationHighlightView.strokeWidth
    }

    /**
     * No style is set, so this paint keeps the default FILL and covers the inside of the rounded
     * rectangle.
     */
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            intArrayOf(
                context.getColor(R.color.left_top),
                context.getColor(R.color.left_top)
            ),
            null,
            Shader.TileMode.CLAMP
        )
    }

    init {
        // Rotates the sweep gradient around the view's centre.
        val angle = ValueAnimator.ofFloat(0f, 360f).apply {
            // Each pass takes 1500 ms.
            val animationDuration = 3000L / 2L
            duration = animationDuration
            // One repeat means two passes, 3000 ms in all, after which the angle rests at 360, the
            // same position as 0.
            repeatCount = 1
            interpolator = LinearInterpolator()
        }
        angle.addUpdateListener { animation ->
            rotationAngle = animation.animatedValue as Float
            this@PersonalizationHighlightView.invalidate()
        }
        angle.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A stroke is centred on its path, so the rectangle is inset by half the stroke. In a
        // 100×50 view this gives bounds from (1, 1) to (99, 49), and the 2px outline ends exactly
        // at the edges.
        val halfStroke = strokeWidth / 2f
        bounds.set(
            halfStroke, halfStroke,
            width - halfStroke, height - halfStroke
        )

        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, gradientPaint)

        val sweep = SweepGradient(
            width / 2f, height / 2f,
            intArrayOf(
                context.getColor(R.color.sweep_start),
                context.getColor(R.color.sweep_middle),
                context.getColor(R.color.sweep_start)
            ),
            null
        )
        // The pivot is the same centre the sweep uses, so the gradient spins in place instead of
        // drifting.
        val matrix = Matrix()
        matrix.setRotate(rotationAngle, width / 2f, height / 2f)
        sweep.setLocalMatrix(matrix)
        sweepPaint.setShader(sweep)

        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, sweepPaint)
    }
}
