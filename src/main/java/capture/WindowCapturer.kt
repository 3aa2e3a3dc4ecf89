package capture

import android.view.View
import app.config.store.StateManager
import app.runtime.LiveActivityProvider
import app.section.OnlyAppSectionBinding
import binding.AnimationDetector
import binding.ForceMaskingTracker
import logging.ReplayLogger
import screenshot.ViewLightTreeBuilder

/** The root views a capture walks: the resumed activity's window (its decor view), when there is one. */
class RootViews(private val activities: LiveActivityProvider) {
    fun currentRoots(): List<View> = listOfNotNull(activities.activity?.window?.decorView)
}

/** What a capture checks each root against: the masking [rules], the [animationDetector] (none when null) and the replay [logger]. */
class MaskingChecker(
    @JvmField val rules: OnlyAppSectionBinding,
    @JvmField val animationDetector: AnimationDetector?,
    @JvmField val logger: ReplayLogger,
)

/**
 * The session replay's window capture: each root of [rootViews] is built into a light tree by
 * [treeBuilder], masked whole when [forceMaskingTracker] or the feature flags of [stateManager]
 * ask for it.
 */
internal class WindowCapturer(
    @JvmField val rootViews: RootViews,
    @JvmField val maskingChecker: MaskingChecker,
    @JvmField val treeBuilder: ViewLightTreeBuilder,
    @JvmField val forceMaskingTracker: ForceMaskingTracker,
    @JvmField val stateManager: StateManager,
) {
    /** The buffer each root's position in its window is read into, overwritten for each root. */
    @JvmField
    val location = IntArray(2)

    /** Whether heatmaps were on at the last capture. */
    @JvmField
    var heatmapEnabled = false
}
