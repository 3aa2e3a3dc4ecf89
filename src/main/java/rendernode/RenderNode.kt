package rendernode

import android.graphics.Rect
import app.watch.DebouncedWatcher

/**
 * One node of a rendered screen's tree (written: no file holds it): its id and name, parent and
 * children, bounds and z order, whether it is on screen, its draw order and density, its background
 * (colour, or an image where no colour is known), its kind, and whether it scrolls, is hidden for
 * privacy or takes text, with its scroll watcher.
 */
data class RenderNode(
    val identifier: String,
    val debugName: String,
    val parent: RenderNode?,
    val boundingBox: Rect,
    val zIndex: Float,
    val onScreen: Boolean,
    val renderOrder: Int,
    val density: Float,
    val backgroundColor: String?,
    val fallbackBackgroundImage: String?,
    val children: MutableList<RenderNode>,
    val renderNodeKind: Enum<*>,
    val isNodeScrollable: Boolean,
    val hideInPrivacySettings: Boolean,
    val isNodeInteractingWithText: Boolean,
    val nodeWatcher: DebouncedWatcher?,
) {
    // The tree links both ways; the generated forms would walk it for ever.
    override fun equals(other: Any?) = this === other

    override fun hashCode() = System.identityHashCode(this)

    override fun toString() = "RenderNode(identifier=$identifier, debugName=$debugName, boundingBox=$boundingBox)"
}

/** A render node's kind: passive, or an action (a node that scrolls vertically). */
enum class RenderNodeKinds {
    PASSIVE,
    ACTION,
}

/** The action kind of a node that also scrolls to an index (a lazy list). */
enum class RenderNodeKindsAlt {
    ACTION,
}
