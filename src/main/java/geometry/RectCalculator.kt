package geometry

import transition.ScaleResult

/** Computes how the start and end views scale to fit each other at one point of a transition. */
interface RectCalculator {
    fun computeScaleRect(
        rectWidth: Float,
        rectHeight: Float,
        targetWidth: Float,
        targetHeight: Float,
        originWidth: Float,
        originHeight: Float,
        originCenterX: Float,
    ): ScaleResult
}
