package app.overlay

import android.view.View

/**
 * One captured element of a snapshot (a view, a Compose node or a scrolled area): its resource
 * name, the identifier of its transformation, its [selectors.Selector] and
 * [elements.ImageElement] as JSON, its kind and the elements captured under it.
 */
class ScrollCaptureResult {
    var id: String? = null
    var spotlightId: String? = null
    var selector: String? = null
    var config: String? = null
    var type: ViewKind? = null
    var children: List<ScrollCaptureResult>? = null
}

/**
 * How views are captured: with [visionBasedOcclusion] only [occlusionTarget] is captured as an
 * image, else every leaf and drawn container; [captureBackground] records the background colours.
 */
class CaptureConfiguration(
    val visionBasedOcclusion: Boolean,
    val captureBackground: Boolean,
    val occlusionTarget: View?,
)

/** An element's transformation while it is animated: its scale on each axis, under an identifier. */
class ElementTransform(val id: String?, val scaleX: Float, val scaleY: Float) {
    companion object {
        /** A view's transformation, or null when it is not scaled. */
        @JvmStatic
        fun of(view: View): ElementTransform? =
            if (view.scaleX != 1.0f || view.scaleY != 1.0f) ElementTransform(null, view.scaleX, view.scaleY) else null
    }
}
