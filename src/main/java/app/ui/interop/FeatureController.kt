/*
 * Backs several unrelated roles with one class: seven constructors each fix variant to a value
 * from 0 to 6 and fill the untyped fields primary, preferences, model and overlayView with that
 * role's objects. Most methods then cast those fields to the types their role stored, so they must
 * be called on an instance built by the matching constructor, or a cast fails. Variants 2 and 5
 * keep a developer overlay in step with a stored preference, and variant 4 builds a custom tabs
 * intent. Variant 1 derives pipeline settings, and variant 0 hit-tests and dispatches pointer
 * input. The shared enabled flag means something different in each role.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.interop

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidComposeView
import app.ui3.DispatchAdapter
import app.browser.ActivityOptionsHelper
import app.browser.LocaleHelper
import app.browser.ShareIdentityHelper
import app.callbacks2.SwitchingCallback
import collection.LongObjectMap as LongIndexedMap
import app.config.model.FeatureFlag
import analytics.events.PaConfig
import kotlinx.coroutines.Job
import androidx.compose.ui.geometry.Offset
import app.holder.TaggedHolder
import app.lambdas.DispatchLambda
import app.node.HitResults
import app.node.nodes
import pointer.PointerChange
import app.path.PathDescriptor
import app.pathsegments.PathSegmentReader
import app.pipeline.Pipeline
import app.preferences.PreferenceKey2
import app.preferences.PreferencesStore
import app.runner.ViewBoundsCollector
import app.tasks.LazyDatabase
import app.util2.DelayedRunner
import com.solraren.android.ComposeModule
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.overlaydetection.OverlayDetectionView
import com.solraren.android.internal.features.norlavo.visualizer.MaskingVisualizerView
import ui.composenode.ClassResolver
import ui.viewnode.ViewNode
import uinode.ScrollNode
import ui.viewnode.ViewNodeFactory
import java.net.URL

// Shared holder for several roles; [variant] records which constructor built the instance
// and decides how the other fields are read.
class FeatureController : ViewNodeFactory {
    /**
     * Fixed per constructor and read only by syncOverlayView to choose its branch; the other
     * methods do not check it before casting.
     */
    val variant: Int
    val primary: Any?
    val preferences: Any?
    var enabled: Boolean = false
    var model: Any? = null
    /**
     * Holds the overlay view in variants 2 and 5, but an IntArray, a lazy URL, a list or a
     * HitResults in other roles; variant 4 leaves it null.
     */
    var overlayView: Any? = null

    constructor(context: Context, preferencesStore: PreferencesStore, overlayDetectionModel: LazyDatabase) {
        variant = 2
        primary = context
        preferences = preferencesStore
        model = overlayDetectionModel
        // enabled is still false here, so this sync creates the overlay view at once when the
        // preference is already on, and does nothing when it is off.
        syncOverlayView()
    }

    constructor(context: Context, preferencesStore: PreferencesStore, maskingVisualizerModel: ViewBoundsCollector) {
        variant = 5
        primary = context
        preferences = preferencesStore
        model = maskingVisualizerModel
        // Same start-up sync as the variant 2 constructor, but against the masking indicator
        // preference.
        syncOverlayView()
    }

    constructor(composeModule: ComposeModule, enabled: Boolean) {
        variant = 3
        val pathDescriptor = PathDescriptor(PathSegmentReader())
        val classResolver = ClassResolver(0)
        primary = composeModule
        this.enabled = enabled
        preferences = pathDescriptor
        model = classResolver
        overlayView = IntArray(2)
    }

    constructor(enabled: Boolean, paConfig: PaConfig, endpoint: String, enabledFeatureFlags: Set<*>) {
        variant = 1
        this.enabled = enabled
        primary = paConfig
        preferences = endpoint
        model = enabledFeatureFlags
        // The lazy is evaluated on the first createUrlConfig call that finds the one pipeline
        // enabled, not here.
        overlayView = lazy(DispatchLambda(25, this))
    }

    constructor(enabled: Boolean, first: String?, second: String?, third: String?, values: List<*>?) {
        variant = 6
        this.enabled = enabled
        primary = first
        preferences = second
        model = third
        overlayView = values
    }

    constructor(layoutNode: LayoutNode) {
        variant = 0
        primary = layoutNode
        // The tracker is built on the inner coordinator, while hitTestAndDispatch enters hit tests
        // through the outer coordinator.
        preferences = PointerPathTracker(layoutNode.nodes.innerCoordinator)
        model = SwitchingCallback(5)
        // One HitResults instance is reused for every pointer; hitTestAndDispatch clears it after
        // each recorded path.
        overlayView = HitResults()
    }

    constructor() {
        variant = 4
        primary = Intent("android.intent.action.VIEW")
        preferences = DispatchAdapter(28, false)
        // With enabled true, buildCustomTabsIntent writes the instant apps extra as true.
        enabled = true
    }

    // Shows or drops the developer overlay view to match the stored preference.
    fun syncOverlayView() {
        when (variant) {
            2 -> {
                val detectionModel = model as LazyDatabase
                val store = preferences as PreferencesStore
                val detectionEnabled = store.getBoolean(
                    PreferenceKey2.DEVELOPER_OVERLAY_DETECTION,
                    false
                )
                // Acts only on a change, so repeated calls with an unchanged preference keep the
                // current view. Example: a first call with the preference on flips enabled from
                // false to true and creates the view; a later call with it off cancels the worker
                // job, clears the signal and drops the view.
                if (detectionEnabled != enabled) {
                    enabled = detectionEnabled
                    if (detectionEnabled) {
                        // Keeps an existing view instead of building a second one.
                        overlayView = overlayView ?: OverlayDetectionView(
                            primary as Context,
                            detectionModel
                        )
                    } else {
                        ((detectionModel.worker as DelayedRunner).job as Job?)?.cancel(null)
                        detectionModel.signal = null
                        overlayView = null
                    }
                }
            }
            else -> {
                val maskingVisualizer = model as ViewBoundsCollector
                val state = preferences as PreferencesStore
                val showIndicator = state.getBoolean(
                    PreferenceKey2.SESSION_REPLAY_SHOW_MASKING_INDICATOR,
                    false
                )
                // Same toggle rule as the detection branch; turning the indicator off clears the
                // collector's lock before dropping the view.
                if (showIndicator != enabled) {
                    enabled = showIndicator
                    if (showIndicator) {
                        if (overlayView == null) {
                            overlayView = MaskingVisualizerView(primary as Context, maskingVisualizer)
                        }
                    } else {
                        maskingVisualizer.lock = null
                        overlayView = null
                    }
                }
            }
        }
    }

    override fun createNode(view: View): ScrollNode = ViewNode(this, view)

    // Fills the custom tabs extras into the intent and pairs it with the activity options bundle.
    fun buildCustomTabsIntent(): TaggedHolder {
        (primary as Intent).let { builder ->

            if (!builder.hasExtra("android.support.customtabs.extra.SESSION")) {
                // A session extra with a null binder is added only when none exists, so a session
                // already on the intent is kept across calls.
                val session = Bundle().apply {
                    putBinder("android.support.customtabs.extra.SESSION", null)
                }
                builder.putExtras(session)
            }

            // Reads enabled, which the no-argument constructor sets to true.
            builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", enabled)

            // The toolbar color is added only when the adapter's target is a non-null Int;
            // otherwise an empty bundle is merged.
            val toolbarColor = (preferences as DispatchAdapter).target as Int?
            val toolbarBundle = Bundle().apply {
                toolbarColor?.let {
                    putInt("android.support.customtabs.extra.TOOLBAR_COLOR", it)
                }
            }
            builder.putExtras(toolbarBundle)
            (overlayView as Bundle?)?.let { bundle: Bundle ->
                builder.putExtras(bundle)
            }
            // The share state is written as 0 on every call, replacing any earlier value.
            builder.putExtra(
                "androidx.browser.customtabs.extra.SHARE_STATE",
                0
            )

            val sdkInt = Build.VERSION.SDK_INT
            val lang = LocaleHelper.defaultLanguageTag()
            // The header is set from the default locale only when the tag is non-empty and no
            // Accept-Language is present; existing headers are read out, extended and stored back.
            if (!TextUtils.isEmpty(lang)) {
                val browserExtras = if (builder.hasExtra("com.android.browser.headers"))
                    builder.getBundleExtra("com.android.browser.headers")!!
                else Bundle()
                if (!browserExtras.containsKey("Accept-Language")) {
                    browserExtras.putString("Accept-Language", lang)
                    builder.putExtra("com.android.browser.headers", browserExtras)
                }
            }

            // On API 34 and above the options are created once and kept in model, then identity
            // sharing is turned off on them; below 34 model is left as is, null unless set
            // elsewhere, giving a null bundle.
            if (sdkInt >= 34) {
                if (model as ActivityOptions? == null) {
                    model = ActivityOptionsHelper.makeBasic()
                }
                ShareIdentityHelper.setEnabled(model as ActivityOptions?, false)
            }

            // The intent is changed in place, so the holder carries the same Intent object that
            // primary keeps.
            val activityOptions = model as ActivityOptions?
            return TaggedHolder(26, builder, activityOptions?.toBundle())
        }
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    // The legacy pipeline stays on unless only the one pipeline is enabled.
    fun createDataConfig(): Pipeline {
        // Worked cases: enabled with {ONE} gives false; enabled with {ONE, LEGACY} gives true;
        // enabled false gives true whatever the flags.
        val enabledFeatureFlags = model as Set<*>
        (!enabled || !enabledFeatureFlags.contains(FeatureFlag.SEND_DATA_TO_ONE_PIPELINE)
                || enabledFeatureFlags.contains(FeatureFlag.SEND_DATA_TO_LEGACY_PIPELINE)).let {
            return Pipeline(it, (primary as PaConfig).uploader.baseURL)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun createUrlConfig(): Pipeline {
        // Enabled with the one pipeline flag yields an active pipeline whose URL comes from the
        // lazy set in the variant 1 constructor; every other case yields the shared DISABLED
        // value.
        return ( if (enabled && (model as Set<*>).contains(FeatureFlag.SEND_DATA_TO_ONE_PIPELINE)) {
            Pipeline( true, (overlayView as Lazy<URL>).value)
        } else {
            Pipeline.DISABLED
        } )
    }

    // Hit-tests the new pointer changes, dispatches them and returns a bit mask:
    // bit 0 dispatch result, bit 1 a moved change was consumed, bit 2 any change was consumed.
    fun hitTestAndDispatch(
        newComponents: input.PointerEvent,
        footprintUrl: AndroidComposeView,
        source: Boolean
    ): Int {
        val tracker = preferences as PointerPathTracker
        val hitResult = overlayView as HitResults
        // Reentrancy guard: a nested call while dispatching returns 0.
        if (enabled) {
            return 0
        }

        try {
            // Set before any work and reset in finally, so even a throwing dispatch lets the next
            // call run.
            enabled = true
            val snapshot = (model as SwitchingCallback).updateSnapshot(
                newComponents,
                footprintUrl,
            )
            val changes = snapshot.b as LongIndexedMap
            // tapped becomes true when any change is pressed now or was pressed before.
            var tapped = false
            for (index in 0 until changes.size()) {
                val node = changes.valueAt(index) as PointerChange
                if (node.pressed || node.previousPressed) {
                    tapped = true
                    break
                }
            }
            for (index in 0 until changes.size()) {
                val node = changes.valueAt(index) as PointerChange
                // Without any pressed pointer every change is hit-tested, otherwise only new presses.
                if (tapped && !HitTestUtils.isNewDown(node)) {
                    continue
                }
                val composeView = primary as LayoutNode
                val nodeCoordinate = node.position
                val chain = composeView.nodes
                // Converts the pointer position from the parent's space into the outer
                // coordinator's local space before the hit test.
                val local = chain.outerCoordinator.fromParentPosition(nodeCoordinate)
                val outer = chain.outerCoordinator
                outer.hitTest(NodeCoordinator.PointerInputSource, local, hitResult, node.type, true)
                if (!hitResult.nodes.isEmpty()) {
                    // A path is recorded only when something was hit, flagged with whether the
                    // change is a new press; clearing afterwards keeps one pointer's hits out of
                    // the next.
                    tracker.addPath(node.id, hitResult, HitTestUtils.isNewDown(node))
                    hitResult.clear()
                }
            }

            // The tracker's result becomes bit 0.
            val classified = tracker.dispatch(snapshot, source)

            var interactable = false
            // The movement check is skipped when the snapshot's a flag is true, leaving bit 1
            // clear.
            if (!snapshot.a) {
                for (index in 0 until changes.size()) {
                    val node = changes.valueAt(index) as PointerChange
                    if (HitTestUtils.positionDelta(node, true) != Offset(0L) && node.isConsumed) {
                        interactable = true
                        break
                    }
                }
            }
            var consumed = false
            for (index in 0 until changes.size()) {
                if ((changes.valueAt(index) as PointerChange).isConsumed) {
                    consumed = true
                    break
                }
            }
            // Example: dispatch true, no moved change consumed and one change consumed gives 1 or
            // 0 or 4 = 5.
            return (if (classified) 1 else 0) or
                ((if (interactable) 1 else 0) shl 1) or
                ((if (consumed) 1 else 0) shl 2)
        } finally {
            enabled = false
        }
    }
}
