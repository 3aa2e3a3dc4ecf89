package shapes

import android.graphics.PointF

/** A shape's outline: the start point, its cubic segments and whether it closes. */
class ShapeData(@JvmField val initialPoint: PointF, @JvmField val curves: List<*>, @JvmField val closed: Boolean)
