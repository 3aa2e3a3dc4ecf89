/*
 * Finds the on-screen target of each gesture and writes its path provider and target info onto the
 * GestureResult, along with its position for some gestures. There are two target sources. One is a
 * list of ViewNode captures, used when d2.z holds for SIMPLIFIED_SNAPSHOTS. The other is a
 * TargetChain of linked SnapshotCache entries, used otherwise. Each source goes to its own
 * resolver together with the down coordinates. reset drops the list and unlinks the chain. Gesture
 * type 6 gets extra work: position resolution when d2.z holds for HEATMAP, and an overlay bounds
 * check when a developer preference is set.
 */
package app.gesture2

import android.app.Application
import android.view.View
import app.adapter3.DelegatingAdapter
import app.analytics.compose.ComposeViewResolver
import app.autostart.RepositoryHolder
import app.config.model.FeatureFlag
import app.config.store.StateManager
import app.debuglog.Logger2
import app.media.SnapshotCache
import app.media.TargetPathDescriptorCreator
import app.services2.AppServices
import app.targeting.PositionResolver
import app.util2.ViewFiltersKt
import com.google.android.gms.internal.measurement.d2
import gesture.NodePath
import gesture.UnifiedGestureTargetPayload
import app.gesture2.TargetChain as c_2
import java.lang.ref.WeakReference
import logging.Loggers
import node.NodeOptions
import pathprovider.ViewPathProvider
import norlavo.gesture.BaseGestureTracker
import norlavo.gesture.GestureResult
import settings.PreferenceKey2
import touchtarget.UnifiedTouchTargetDetector
import ui.viewnode.ViewNode
import viewpayload.ViewPayload
import viewpayload.ViewPayloadPathProvider

/**
 * The GestureTracker resolves the view targeted by each gesture and fills in the
 * target's path, position and info on the [GestureResult].
 */
class GestureTracker(
    private val application: Application,
    systemInstantiable: ViewFiltersKt,
    private val touchTargetDetector: DelegatingAdapter,
    private val unifiedTouchTargetDetector: UnifiedTouchTargetDetector,
    private val positionResolver: PositionResolver?,
    private val simplifiedPositionResolver: PositionResolver?,
    private val gestureTargetResolver: ComposeViewResolver,
    private val unifiedGestureTargetResolver: ComposeViewResolver,
    private val targetPathDescriptorCreator: TargetPathDescriptorCreator,
    private val stateManager: StateManager
) : BaseGestureTracker(application, systemInstantiable) {

    /**
     * Used only to log the path during overlay detection.
     */
    private val logger = Logger2("GestureDetector")

    /**
     * While this is null in simplified mode, onGesture resolves no target.
     */
    private var cachedViews: ArrayList<ViewNode>? = null
    /**
     * Its e field starts the SnapshotCache list that reset walks. While this is null in
     * non-simplified mode, onGesture resolves no target.
     */
    private var targetCache: c_2? = null

    /**
     * Copied onto every result as its view. The reference is weak, so the tracker does not keep a
     * stored view alive.
     */
    private var lastViewRef: WeakReference<View>? = null

    override fun reset() {
        super.reset()

        // Each entry's reference, visitor and next link are cleared during the walk, so no node
        // keeps the next node or its view reachable. The next link is read before it is nulled so
        // the walk can continue.
        targetCache?.let { templates ->
            var template = templates.e as SnapshotCache?
            while (template != null) {
                val next = template.next as SnapshotCache?
                template.ref.clear()
                template.visitor = null
                template.next = null
                template = next
            }
            // After the walk, the chain's e and i fields are emptied, but targetCache itself stays
            // in place.
            templates.e = null
            templates.i = null
        }
        cachedViews = null
    }

    override fun onGesture(result: GestureResult) {
        // The view reference is set before any resolving, so every result carries it even when no
        // target is found.
        result.view = lastViewRef
        // The d2.z result for SIMPLIFIED_SNAPSHOTS picks the source. When it is true, cachedViews
        // goes to the unified resolver; otherwise the chain goes to gestureTargetResolver. Both
        // use downRawX and downRawY.
        val target: GestureTarget? = if (d2.z(stateManager, FeatureFlag.SIMPLIFIED_SNAPSHOTS)) {
            cachedViews?.let { views ->
                unifiedGestureTargetResolver.resolve(CapturedTargetsSpan(views, downRawX, downRawY))
            }
        } else {
            targetCache?.let { templates ->
                gestureTargetResolver.resolve(DebugMetaSpan(downRawX, downRawY, templates))
            }
        }

        target?.let {
            val payload = target.payload
            val view = target.view
            // Position is set only for gesture type 6, and only when d2.z holds for HEATMAP. The
            // simplified resolver is used if it is non-null and SIMPLIFIED_SNAPSHOTS holds;
            // otherwise positionResolver is used. If neither is available, position stays unset.
            if (result.gestureType == 6 && d2.z(stateManager, FeatureFlag.HEATMAP)) {
                simplifiedPositionResolver.takeIf { d2.z(stateManager, FeatureFlag.SIMPLIFIED_SNAPSHOTS) }
                    ?.let {
                        result.position = it.resolvePosition(target, downRawX, downRawY)
                    }
                    ?: positionResolver?.let {
                        result.position = it.resolvePosition(target, downRawX, downRawY)
                    }
            }

            // The path provider follows the payload type. A unified payload gives its node path, a
            // ViewPayload gives the view plus its element, and any other payload falls back to the
            // view alone.
            result.pathProvider = when (payload) {
                is UnifiedGestureTargetPayload -> {
                    NodePath(payload.node)
                }

                is ViewPayload -> {
                    ViewPayloadPathProvider(view, payload.element)
                }

                else -> {
                    ViewPathProvider(view)
                }
            }
            result.targetInfo = target.info
            // Overlay detection is enabled through a developer preference
            if (result.gestureType == 6 && AppServices.instance?.preferences?.getBoolean(
                    PreferenceKey2.DEVELOPER_OVERLAY_DETECTION,
                    false
                ) == true
            ) {
                // Bounds follow the same payload split as the path. For other payload types, a
                // ViewNode is built around the view only to read its bounds.
                val bounds = when (payload) {
                    is UnifiedGestureTargetPayload -> {
                        payload.node.getBounds()
                    }

                    is ViewPayload -> {
                        payload.element.bounds
                    }

                    else -> {
                        ViewNode(NodeOptions(null, false), view).getBounds()
                    }
                }

                val defaultLogger = Loggers.defaultLogger
                // The bounds go to the overlay detector held by the application's
                // RepositoryHolder. The path is logged only when the provider returns one.
                RepositoryHolder.getInstance(application).overlayDetector.check(bounds)

                result.pathProvider?.path()?.let {
                    val message = "Overlay detection: $it"
                    logger.info(message)
                }
            }
        }
    }
}
