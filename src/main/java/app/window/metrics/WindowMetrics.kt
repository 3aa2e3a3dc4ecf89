package app.window.metrics

import android.graphics.Rect
import app.window.geometry.RectBounds

/**
 * Represents the bounds of a window as well as the density of the window
 *
 * @param _bounds window bounds
 * @param density density of the window
 */
class WindowMetrics(val _bounds:RectBounds, val density:Float) {

    /**
     * Wraps the Rect in RectBounds, so equality and hashing always go through _bounds.
     */
    constructor(bounds: Rect, density: Float):this(RectBounds(bounds),density)

    /**
     * Builds a new Rect on each call.
     */
    fun toRect(): Rect{
        return Rect(_bounds.left,_bounds.top,_bounds.right,_bounds.bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WindowMetrics

        if (_bounds != other._bounds) return false
        // Compared with !=, so a NaN density never equals another instance.
        if (density != other.density) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=${_bounds}, density=$density)"
    }
}
