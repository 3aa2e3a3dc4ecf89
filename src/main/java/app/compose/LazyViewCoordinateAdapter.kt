package app.compose

import androidx.compose.ui.geometry.Rect
import app.compose.bitmap.ComposeCaptureContext
import app.graphics.ViewLight
import app.render.ContentRenderer
import app.render.ContentRendererHost
import kotlin.math.roundToInt

/**
 * Turns the compose nodes that a hit test renders into view lights under [root]: each node becomes
 * a child light of its parent's light, at its clipped bounds.
 */
class LazyViewCoordinateAdapter(
    val root: ViewLight,
    val captureContext: ComposeCaptureContext,
    val debugMode: Boolean,
    val captureImages: Boolean,
) : ContentRenderer {
    override fun render(
        animationData: Any?,
        host: ContentRendererHost,
        contentBounds: Rect,
        viewportBounds: Rect,
        assetName: String,
        frameIndex: Int,
        progress: Float,
    ): Any {
        val parent = animationData as ViewLight? ?: root
        val light = ViewLight.POOL.acquire(ViewLight.POOL_KEY)
        light.id = System.identityHashCode(host).toLong()
        light.parentId = parent.id
        light.siblingIndex = parent.children.size
        light.left = contentBounds.left.roundToInt()
        light.top = contentBounds.top.roundToInt()
        light.width = contentBounds.width.roundToInt()
        light.height = contentBounds.height.roundToInt()
        // progress is the share of the node hidden by clipping.
        light.visible = progress < 1f
        light.alpha = 1f
        light.composeNode = host
        light.indexInParent = frameIndex
        if (debugMode) light.className = assetName
        parent.children.add(light)
        return light
    }
}
