/*
 * Converts a tap's screen pixel coordinates into a heatmap Position in dp. The position is
 * measured inside an enclosing scroll container plus that container's scroll offset, or against
 * the screen root when no container applies. The mode fixed at construction picks the tree that is
 * walked: 0 climbs Android View parents, 1 climbs a Compose scroll node chain from a
 * ComposeGesturePayload, and any other value uses a NodeTraversal path from a
 * UnifiedGestureTargetPayload. StateManager feature flags gate the Compose results and can swap
 * the scroller ref for a discard marker.
 */
package app.targeting

import android.view.View
import app.config.model.FeatureFlag
import app.config.store.StateManager
import app.debuglog.Logger2
import app.gesture2.GestureTarget
import app.heatmap.events.HeatmapCoordinates
import app.heatmap.events.Position
import app.heatmap.events.Spec
import app.network.detection.DeviceInfo
import app.scroll.WeakViewDebouncer
import nodetree.NodeTraversal
import scrollwatch.DebouncedWatcher
import uinode.ScrollNode
import composescroll.ComposeScrollNode
import composegesture.ComposeGesturePayload
import gesture.UnifiedGestureTargetPayload
import ui.viewnode.ViewNode

class TargetPositionResolver(
    val deviceInfo: DeviceInfo,
    val stateManager: StateManager,
    val mode: Int
) : PositionResolver {

    /**
     * The tag follows the mode, so log lines show which tree type produced a position.
     */
    val log: Logger2 = when (mode) {
        1 -> Logger2("TargetPositionResolverCompose")
        2 -> Logger2("UnifiedTargetPositionResolver")
        else -> Logger2("TargetPositionResolverForViews")
    }

    /**
     * Returns null when the payload type does not match the mode, or when the Compose flags are
     * off for Compose content; mode 1 also returns null when no active scroller is found.
     */
    override fun resolve(gestureTarget: GestureTarget, x: Int, y: Int): Position? {
        val FLAG_HEATMAP_COMPOSE = FeatureFlag.HEATMAP_COMPOSE
        val FLAG_HEATMAP = FeatureFlag.HEATMAP
        val FLAG_TAP = FeatureFlag.DISABLE_ANALYTICS_TAP_ON_SCROLLING

        when (mode) {
            0 -> {
                var targetView: View? = gestureTarget.view
                log.debug("Tap ${gestureTarget.view::class.java.simpleName}, $x, $y")

                val scrollers = ArrayList<DebouncedWatcher>()
                // Walks from the tapped view upward and stops at the first parent that is not a
                // View, such as the window root.
                while (targetView != null) {
                    ViewScrollWatchers.f(targetView)?.let { watcher ->
                        scrollers.add(watcher)
                    }
                    val parent = targetView.parent
                    targetView = if (parent is View) parent else null
                }

                log.debug("Parent scrollers: ${scrollers.joinToString()}")

                // Scrollers were collected tapped-view-first, so lastOrNull picks the outermost
                // active watcher, not the nearest one.
                val lastScroller = scrollers.lastOrNull { it.active }
                // Only a WeakViewDebouncer exposes its view; any other watcher type, or a cleared
                // weak reference, falls through to the root branch.
                val lastScrollView = lastScroller?.let { (it as? WeakViewDebouncer)?.viewRef?.get() }

                return if (lastScroller != null && lastScrollView != null) {
                    val location = IntArray(2)
                    lastScrollView.getLocationOnScreen(location)
                    // Example: a tap at x=500 inside a scroller at screen x=100 that is scrolled
                    // by 300 gives 500-100+300 = 700 px of content offset before dp conversion.
                    val finalX = deviceInfo.toDp(x - location[0] + lastScroller.offsetX())
                    val finalY = deviceInfo.toDp(y - location[1] + lastScroller.offsetY())

                    log.debug("Final pos $finalX, $finalY inside ${lastScrollView::class.java.simpleName}: " +
                            "pos ${location[0]}, ${location[1]} / scroll ${lastScroller.offsetX()}, ${lastScroller.offsetY()}")

                    // The discard marker is used only when the watcher is discardable and the tap
                    // flag is on; a scroller with a null ref is reported as "0".
                    val ref = if (lastScroller.isDiscardable() && stateManager.hasFeature(FLAG_TAP)) "[cs_internal_discard]" else lastScroller.ref ?: "0"
                    Position(Spec(ref, HeatmapCoordinates(finalX, finalY)))
                } else {
                    // With no usable scroller, the raw screen coordinates are converted and tagged
                    // "[root]".
                    val finalX = deviceInfo.toDp(x)
                    val finalY = deviceInfo.toDp(y)
                    log.debug("Final pos $finalX, $finalY")
                    Position(Spec("[root]", HeatmapCoordinates(finalX, finalY)))
                }
            }

            1 -> {
                // Compose taps return null unless both heatmap flags are on.
                if (!stateManager.hasFeature(FLAG_HEATMAP) || !stateManager.hasFeature(FLAG_HEATMAP_COMPOSE)) return null
                log.debug("Tap ${gestureTarget.view::class.java.simpleName}, $x, $y")

                val payload = gestureTarget.payload
                if (payload is ComposeGesturePayload) {
                    var node: ComposeScrollNode? = payload.node
                    val scrollers = ArrayList<ComposeScrollNode>()
                    // Follows parent links to the top and keeps only the nodes that carry a
                    // watcher.
                    while (node != null) {
                        if (node.watcher != null) {
                            scrollers.add(node)
                        }
                        node = node.parent
                    }

                    log.debug("Parent Compose scrollers: ${scrollers.joinToString()}")

                    // As in mode 0, this picks the outermost active watcher, but unlike mode 0
                    // there is no "[root]" fallback, so null is returned instead.
                    val targetNode = scrollers.lastOrNull { it.watcher?.active == true }
                    targetNode ?: return null

                    val watcher = targetNode.watcher
                    // The bounds' left and top act as the container origin in the same pixel space
                    // as x and y.
                    val bounds = targetNode.bounds
                    val x_ = bounds.left
                    val y_ = bounds.top
                    val offsetX = watcher?.offsetX() ?: 0
                    val offsetY = watcher?.offsetY() ?: 0

                    val finalX = deviceInfo.toDp(x - x_ + offsetX)
                    val finalY = deviceInfo.toDp(y - y_ + offsetY)

                    log.debug("Final pos $finalX, $finalY inside ${targetNode.name} / ${targetNode.label}: pos $x_, $y_ / scroll $offsetX, $offsetY")

                    val ref = if (watcher?.isDiscardable() == true && stateManager.hasFeature(FLAG_TAP)) "[cs_internal_discard]" else watcher?.ref ?: "0"
                    return Position(Spec(ref, HeatmapCoordinates(finalX, finalY)))
                }
                return null
            }

            else -> {
                log.debug("Tap ${gestureTarget.view::class.java.simpleName}, $x, $y")
                val payload = gestureTarget.payload
                if (payload is UnifiedGestureTargetPayload) {
                    val nodes = NodeTraversal.pathOf(payload.node, true)
                    // Keeps only the path nodes that have a watcher, in reversed path order.
                    val scrollNodes: List<ScrollNode> = nodes.filter { it.watcher() != null }.reversed()
                    log.debug("Parent scrollers: ${scrollNodes.joinToString()}")

                    // Selection here keys on a non-null ref rather than on the active flag used by
                    // the other modes.
                    val targetNode = scrollNodes.lastOrNull { it.watcher()?.ref != null }
                    val watcher = targetNode?.watcher()
                    if (targetNode == null || watcher == null) {
                        val finalX = deviceInfo.toDp(x)
                        val finalY = deviceInfo.toDp(y)
                        log.debug("Final pos $finalX, $finalY")
                        return Position(Spec("[root]", HeatmapCoordinates(finalX, finalY)))
                    }

                    val bounds = targetNode.bounds
                    val x_ = bounds.left
                    val y_ = bounds.top

                    // Non-ViewNode targets need both heatmap flags on, otherwise the
                    // whole tap resolves to null.
                    val element = if (targetNode is ViewNode) targetNode.view::class.java.simpleName
                    else if (stateManager.hasFeature(FLAG_HEATMAP) && stateManager.hasFeature(FLAG_HEATMAP_COMPOSE))
                        "${targetNode.name} / ${targetNode.label()}"
                    else return null

                    // The watcher is known non-null at this point, so the offsets need no zero
                    // defaults.
                    val offsetX = watcher.offsetX()
                    val offsetY = watcher.offsetY()
                    val finalX = deviceInfo.toDp(x - x_ + offsetX)
                    val finalY = deviceInfo.toDp(y - y_ + offsetY)

                    log.debug("Final pos $finalX, $finalY inside $element: pos $x_, $y_ / scroll $offsetX, $offsetY")

                    // The ref rule is the same as in the other modes: the discard marker when
                    // discardable and flagged, otherwise the ref or "0".
                    val ref = if (watcher.isDiscardable() && stateManager.hasFeature(FLAG_TAP)) "[cs_internal_discard]" else watcher.ref ?: "0"
                    return Position(Spec(ref, HeatmapCoordinates(finalX, finalY)))
                }
                return null
            }
        }
    }
}
