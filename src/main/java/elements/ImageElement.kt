package elements

import org.json.JSONObject

/**
 * The bounds and look of one captured element (a view, a Compose node or a scrolled area), as the
 * snapshot sends it: its size and place on screen, its depth, its image data (a screenshot file
 * or an encoded capture), its background colour, whether it is visible, its opacity, whether its
 * visibility is overridden (false where its content must not show), and its scale while animating.
 */
class ImageElement(
    var width: Int,
    var height: Int,
    var left: Int,
    var top: Int,
    var z: Float = 0.0f,
    var data: String? = null,
    var backgroundColor: String? = null,
    var visible: Boolean = false,
    var opacity: Float = 1.0f,
    var visibilityOverride: Boolean? = null,
    var scale: Scale? = null,
) {
    /** The element's scale on each axis. */
    class Scale(val x: Float, val y: Float)

    fun toJson(): String = JSONObject().apply {
        put("width", width)
        put("height", height)
        put("x", left)
        put("y", top)
        put("z", z.toDouble())
        data?.let { put("data", it) }
        backgroundColor?.let { put("bg", it) }
        put("visible", visible)
        put("alpha", opacity.toDouble())
        visibilityOverride?.let { put("visibilityOverride", it) }
        scale?.let { put("scaleX", it.x.toDouble()); put("scaleY", it.y.toDouble()) }
    }.toString()
}
