/*
 * Packs many unrelated zero-argument callbacks into one class: caseId picks a branch of invoke,
 * and target and captured hold the two values that branch casts and uses. Nothing is computed at
 * construction, so all work and all casts happen only when invoke runs, and a value of the wrong
 * type for its case fails there with a ClassCastException. The branches cover WorkManager
 * rescheduling, ViewModel factory lookup, snapshots of each window with force masking, text
 * masking by remote rules, preference and file lookups, a bottom-sheet expand, logging, and
 * listener removal. Most branches return Unit; the others return the value they compute.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dispatch3

import app.holder.TaggedHolder
import app.analytics4.UnifiedToLegacyPipeline
import anchors.AnchorHolder
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import appinfo.AppInfo
import attributes.StringAttribute
import kotlin.Lazy as LazyValue
import errors.UnexpectedStateException
import binding.AnimationDetector
import app.binding.header.ButtonGroupBinding
import binding.ForceMaskingTracker
import app.binding.header.WorkSpecRepository
import app.sdkstate.BridgeRegistry
import capture.WindowCapturer
import capture.WindowTypeMappings
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferFragment
import com.belbetor.features.bottomNavigation.profile.cards.CardsFragment
import com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen.JalroRenFragment
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionFragment
import androidx.datastore.dataStoreFile
import com.bumptech.glide.f_2
import com.solraren.android.api.bridge.xpf.ExternalBridgeInterface
import com.solraren.proto.state.v1.`RemoteConfig$MaskingRulesTextMasking` as MaskingRulesTextMasking
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import app.config.model.FeatureFlag
import config.RemoteConfigProvider
import constraints.ConstraintListener
import constraints.ConstraintWatcher
import kotlinx.coroutines.shim.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as LaunchScope
import android.app.Dialog as AppDialog
import enums.EnumOrdinals
import events.VisibilityChange
import factories.CollectorFactory
import features.FeatureConfigHolder
import app.rules.FeatureKind
import forcemask.ForceMaskingSource
import androidx.compose.ui.geometry.Rect as FloatRect
import app.graphics.ViewLight
import holders.LazyCollectorHolder
import java.util.UUID
import kotlin.jvm.internal.Lambda
import limits.AttributeLimitReporter
import logging.ReplayLogger
import mapping.ObfuscationMappings
import maskcache.MaskingDecision
import maskresult.TextMasked
import maskresult.TextNotMasked
import events.MetricsRecord
import modifiers.NodeDispatcher
import monitoring.LogMonitor
import androidx.compose.ui.layout.LayoutCoordinates as AttachableCoordinates
import preferences.PreferenceStoreSpec
import properties.UserProperties
import reasons.BlockReason
import app.recording.pendingSuspendCoroutine
import app.recording.stopRecordingSourceCoroutine
import recordinglog.RecordingLog
import androidx.compose.ui.geometry.Offset
import replay.ReplayAllowed
import replay.ReplayBlocked
import app.section.OnlyAppSectionBinding
import screenshot.ViewLightTreeBuilder
import app.ui3.CompositionState
import sheet.SheetExpandTask
import androidx.compose.material3.SheetValue as SlotValue
import androidx.sqlite.db.SupportSQLiteQuery
import telemetry.ActionCallback
import clientmode.overlay.TelemetryEventCollector
import tracking.VisibilityTracker
import androidx.compose.ui.unit.toSize
import ui.dragdrop.EventDispatchLambda
import webview.WebViewEventParser
import windows.WindowTypes
import androidx.work.impl.WorkManagerImpl as WorkManagerInstance
import androidx.work.impl.Schedulers as WorkScheduling

/**
 * Any caseId outside 0 to 25, negative ones included, runs the listener-removal branch at the end
 * of invoke.
 */
class SwitchDispatchLambda(
    val caseId: Int,
    val target: Any?,
    val captured: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds case 14 with the callback as target and the visibility event as captured.
     */
    constructor(callback: EventDispatchLambda, event: VisibilityChange, tracker: VisibilityTracker) :
        this(14, callback, event)

    /**
     * Each branch reads target and captured only through casts, so the same instance may be
     * invoked again with the same result shape.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // The transaction runs DispatchRunnable case 8 with the manager and this UUID;
                // scheduling comes only after runInTransaction returns, so the schedulers read the
                // committed rows.
                val manager = target as WorkManagerInstance
                val workDatabase = manager.workDatabase
                val id = captured as UUID
                workDatabase.runInTransaction(DispatchRunnable(8, manager, id))
                WorkScheduling.schedule(manager.configuration, manager.workDatabase, manager.schedulers)
                return Unit
            }
            1 -> {
                // Cases 1, 3, 6 and 11 share this shape: reading the lazy value forces it, and its
                // default factory is used when it has one; otherwise the fragment's own factory is
                // returned.
                val owner = (captured as LazyValue<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as PrivateOfferFragment).defaultViewModelProviderFactory
            }
            2 -> {
                // Every registered bridge gets the same string, in the registry's iteration order;
                // an empty registry makes this a no-op.
                for (bridge in (target as BridgeRegistry).bridges) {
                    (bridge as ExternalBridgeInterface).notifyNorlaVoQualityChanged(captured as String)
                }
                return Unit
            }
            3 -> {
                val owner = (captured as LazyValue<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as CardsFragment).defaultViewModelProviderFactory
            }
            4 -> {
                val holder = target as LazyCollectorHolder
                // The first read takes no lock; when it already sees a collector, the factory is
                // never touched.
                var collector = holder.collector
                if (collector == null) {
                    val factory = captured as CollectorFactory
                    // Re-reading under the holder's monitor stops two threads that both saw null
                    // from each creating and storing a collector.
                    synchronized(holder) {
                        // Double check on lock
                        collector = holder.collector
                        if (collector == null) {
                            val created = factory.invoke() as TelemetryEventCollector
                            holder.collector = created
                            collector = created
                        }
                    }
                }
                return collector
            }
            5 -> {
                (target as NodeDispatcher).handleNode(captured as Modifier.Node)
                return Unit
            }
            6 -> {
                val owner = (captured as LazyValue<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as JalroRenFragment).defaultViewModelProviderFactory
            }
            7 -> {
                // Reads the current remote config on each call, so a config change takes effect at
                // the next invoke.
                val blockedAppVersions = ((target as OnlyAppSectionBinding).configProvider as RemoteConfigProvider)
                    .currentConfig().norlaVo.blockedAppVersionsList
                if (blockedAppVersions != null) {
                    val appVersion = (captured as AppInfo).appVersion()
                    // Stops at the first entry that equals the version or that matchesVersion
                    // accepts; with blocked entries "2.1.0" and the app on "2.1.0", the result is
                    // ReplayBlocked.
                    for (blocked in blockedAppVersions) {
                        if (appVersion == blocked || f_2.matchesVersion(blocked, appVersion)) {
                            return ReplayBlocked(BlockReason.APP_VERSION_BLOCKED)
                        }
                    }
                    // A present list with no match, including an empty list, allows replay; only
                    // an absent list falls through to the block below.
                    return ReplayAllowed
                }
                return ReplayBlocked(BlockReason.APP_VERSION_BLOCKED)
            }
            8 -> {
                val none = ForceMaskingSource.NONE
                val remoteForceMasking = ForceMaskingSource.REMOTE_FORCE_MASKING
                val capturer = target as WindowCapturer
                // Yields one ViewLight per current root view, in root order; the index is later
                // used as the window index and in the path.
                val rootViews: Iterable<*> = capturer.rootViews.currentRoots()
                val windowSize = captured as Point
                return rootViews.mapIndexed { index, root ->
                    val current = root as View
                    val maskingChecker = capturer.maskingChecker
                    val treeBuilder = capturer.treeBuilder
                    // The remote masking decision is recomputed for every root even though it
                    // depends only on config and versions, not on the view.
                    val rules = maskingChecker.rules
                    val norlaVo = (rules.configProvider as RemoteConfigProvider).currentConfig().norlaVo
                    val fullMasking = if (norlaVo != null) norlaVo.maskingRules.fullMasking else null
                    val remoteMasked: Boolean
                    if (fullMasking != null) {
                        val appVersion = (rules.appInfo as AppInfo).appVersion()
                        val sdkVersion = (rules.featureConfig as FeatureConfigHolder).currentSettings().sdkVersion
                        val hashCode = fullMasking.hashCode()
                        // Reuse the last decision while the full masking rules are unchanged
                        val cached = (rules.fullMaskingCache as MaskingDecision?)?.takeIf { it.rulesHash == hashCode }
                        if (cached != null) {
                            remoteMasked = cached.masked
                        } else {
                            // The SDK list is checked only when the settings carry an SDK version;
                            // either list matching forces masking.
                            remoteMasked = fullMasking.appList.any { pattern -> f_2.matchesVersion(pattern, appVersion) } ||
                                (sdkVersion != null && fullMasking.sdkList.any { pattern -> f_2.matchesVersion(pattern, sdkVersion) })
                            rules.fullMaskingCache = MaskingDecision(remoteMasked, hashCode)
                        }
                    } else {
                        remoteMasked = false
                    }
                    // Remote masking wins over animation; an animating view is checked only when
                    // remote masking is off.
                    val source = if (remoteMasked) {
                        remoteForceMasking
                    } else if (maskingChecker.animationDetector?.isAnimating(current) == true) {
                        ForceMaskingSource.ANIMATION_DETECTED
                    } else {
                        none
                    }
                    // The tracker's source is only ever raised here, never reset to NONE, so an
                    // earlier reason survives a later root that needs no masking.
                    if (source != none) {
                        maskingChecker.logger.info("Force Masking is enabled. Reason: " + source.reason)
                    }
                    if (source == remoteForceMasking) {
                        UserProperties.set(true, "remote_force_masking")
                    }
                    if (source != none) {
                        capturer.forceMaskingTracker.forceMaskingSource = source
                    }
                    // The first root is never masked this way; e.g. with a 1080x2340 window, a
                    // second root of 1080x1200 is smaller in height and is masked if
                    // SR_MULTIWINDOW_FORCE_MASK is on.
                    val forceMaskWindow = index > 0 &&
                        (current.width < windowSize.x || current.height < windowSize.y) &&
                        capturer.stateManager.hasFeature(FeatureFlag.SR_MULTIWINDOW_FORCE_MASK)
                    val featureConfig = capturer.stateManager
                    val location = capturer.location
                    // Both flags are reread for each root, so the last root processed sets the
                    // final state.
                    treeBuilder.captureImages = featureConfig.hasFeature(FeatureFlag.SNAPSHOT_CAPTURE_SR)
                    capturer.heatmapEnabled = featureConfig.hasFeature(FeatureFlag.HEATMAP)
                    // The location buffer belongs to the capturer and is overwritten for each root.
                    // With left 40 and width 900, right is 940.
                    current.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    val right = current.width + left
                    val bottom = current.height + location[1]
                    // The width and height passed are right minus left and bottom minus top, which
                    // are just the view's width and height.
                    val parseViewCoordinates = treeBuilder.createViewLight(left, top, right - left, bottom - top, current, location[0], location[1])
                    if (forceMaskWindow) {
                        capturer.forceMaskingTracker.forceMask(parseViewCoordinates)
                    }
                    val windowType = WindowTypes.typeOf(current)
                    // The window type's ordinal indexes the mapping table; a type not mapped to 1
                    // through 5 throws and aborts the whole list.
                    val windowLabel = when (WindowTypeMappings.mapping[EnumOrdinals.ordinal(windowType)]) {
                        1 -> "this is ignored by capture"
                        2, 3 -> "window"
                        4 -> "tooltip"
                        5 -> "toast"
                        else -> throw UnexpectedStateException(0)
                    }
                    // For example the third root, mapped as a toast, gets the path "[toast:2]".
                    parseViewCoordinates.path = "[" + windowLabel + ":" + index + "]"
                    parseViewCoordinates.windowIndex = index
                    // A new array is used here so the capturer's shared window-location buffer
                    // keeps the in-window values.
                    val screenLocation = IntArray(2)
                    current.getLocationOnScreen(screenLocation)
                    // Shifts the built tree by the view's screen position, so window-relative
                    // bounds become screen coordinates.
                    ViewLightTreeBuilder.offsetLight(parseViewCoordinates, screenLocation[0], screenLocation[1])
                    parseViewCoordinates
                }
            }
            9 -> {
                (target as WindowCapturer).forceMaskingTracker.handleCapture(captured as ViewLight, null)
                return Unit
            }
            10 -> {
                // The coordinator's layer block runs again and its layer takes the new parameters
                // (shape, clip, outline), through Compose's public layer update.
                (captured as NodeCoordinator).updateLayerBlock(target as Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit>, true)
                return Unit
            }
            11 -> {
                // Same lazy-owner lookup as case 1, falling back to the transaction fragment's
                // factory.
                val owner = (captured as LazyValue<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as TransactionFragment).defaultViewModelProviderFactory
            }
            12 -> {
                val buttons = target as ButtonGroupBinding
                // A binding with no dialog skips the dismiss but still invokes the callback.
                val alertDialog = buttons.dialog as AppDialog?
                alertDialog?.dismiss()
                (captured as ActionCallback).invoke()
                return Unit
            }
            13 -> {
                // A supplied rectangle from the target function takes priority; a null function or
                // a null result falls back to the coordinates.
                val snapshotFlow = target as Function0<*>?
                if (snapshotFlow != null) {
                    val rect = snapshotFlow.invoke() as FloatRect?
                    if (rect != null) {
                        return rect
                    }
                }
                // For an attached layout of size 300 by 200, the result is the rectangle from (0,
                // 0) to (300, 200); when detached, the result is null.
                val coordinates = (captured as AttachableCoordinates).takeIf { it.isAttached }
                return if (coordinates != null) {
                    FloatRect(Offset.Zero, coordinates.size.toSize())
                } else {
                    null
                }
            }
            14 -> {
                val event = captured as VisibilityChange
                val wrapped = target as EventDispatchLambda
                val mapping = ObfuscationMappings.classMap
                // With an empty class map the event is forwarded as is; otherwise all three sets
                // are translated and a new event is sent.
                if (mapping.isEmpty()) {
                    wrapped.invoke(event)
                } else {
                    val invisibleToVisible = ObfuscationMappings.translate(mapping, event.invisibleToVisible)
                    val visibleToInvisible = ObfuscationMappings.translate(mapping, event.visibleToInvisible)
                    val activeContexts = ObfuscationMappings.translate(mapping, event.activeContexts)
                    wrapped.invoke(VisibilityChange(invisibleToVisible, visibleToInvisible, activeContexts))
                }
                return Unit
            }
            15 -> {
                val state = target as CompositionState
                // The sheet is expanded only when the state's confirm callback accepts
                // PartiallyExpanded.
                val confirmValueChange = state.draggableState.confirmValueChange as Function1<SlotValue, Boolean>
                if (confirmValueChange.invoke(SlotValue.PartiallyExpanded)) {
                    CoroutineLauncher.launch(captured as LaunchScope, null, null, SheetExpandTask(state, null), 3)
                }
                // Reports true whether or not the expand was launched.
                return true
            }
            16 -> {
                val rulesBinding = target as OnlyAppSectionBinding
                val s = (captured as ViewLight).text.toString()
                val settingsRemote = rulesBinding.textMaskingRules()
                val masking = settingsRemote?.provider as MaskingRulesTextMasking?
                if (masking != null && masking.maskAllText) {
                    return TextMasked("TextRemote")
                }
                // A rule that neither masks all text nor has maskOnly only logs a warning, then
                // falls through to the pattern check, which finds no patterns.
                if (masking != null && !masking.maskAllText && !masking.hasMaskOnly()) {
                    LogMonitor.shared.warn(
                        "Text masking rule with maskAllText set to false is missing the maskOnly field",
                        null
                    )
                }
                if (settingsRemote != null && masking != null) {
                    val maskedPatternsList = masking.maskOnly?.maskedPatternsList
                    if (maskedPatternsList != null) {
                        for (pattern in maskedPatternsList) {
                            val fastLookup = settingsRemote.compileRegex(pattern.fastLookupRegex)
                            val full = settingsRemote.compileRegex(pattern.regex)
                            // A missing fast-lookup regex counts as a pass, but the full regex
                            // must compile and match; e.g. text "1234" with fast pattern "\d" and
                            // full pattern "\d{4}" is masked.
                            if ((fastLookup == null || fastLookup.containsMatchIn(s)) && full != null && full.containsMatchIn(s)) {
                                return TextMasked("TextRemote")
                            }
                        }
                    }
                }
                return TextNotMasked
            }
            17 -> {
                val workSpec = target as WorkSpecRepository
                val node = workSpec.anchorState as AnchorHolder
                val path = captured
                // When the path has no anchor position, the offset, velocity and target stay as
                // they are, and only the current value is updated.
                val angle = workSpec.anchors().positionOf(path)
                if (!angle.isNaN()) {
                    val owner = node.repository
                    owner.offsetState.setFloatValue(angle)
                    // Velocity is zeroed together with the jump, so the state rests at the new
                    // anchor.
                    owner.velocityState.setFloatValue(0f)
                    workSpec.updateTarget(null)
                }
                workSpec.updateCurrentValue(path)
                return Unit
            }
            18 -> {
                val context = target as Context
                val name = captured as String
                // Mode 0 is Context.MODE_PRIVATE.
                val sharedPreferences: SharedPreferences = context.getSharedPreferences(name, 0)
                return sharedPreferences
            }
            19 -> {
                for (entry in (target as Map<*, *>).entries) {
                    // Each source's stop work is run to completion before the next source starts,
                    // one entry at a time, in the map's iteration order.
                    CoroutineLauncher.blockOn { stopRecordingSourceCoroutine(entry) }
                    RecordingLog.debug(
                        "Source " + (entry.key as String) + " has completed all work related to stopRecording."
                    )
                }
                val iterator = (captured as List<*>).iterator()
                // An empty list returns normally after all sources have stopped.
                if (!iterator.hasNext()) {
                    return Unit
                }
                // Any element fails here: null is dereferenced, anything else fails its cast
                if (iterator.next() == null) {
                    CoroutineLauncher.blockOn { pendingSuspendCoroutine() }
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            20 -> {
                val context = target as Context
                val name = (captured as PreferenceStoreSpec).name as String
                // A store named "settings" resolves to the file "settings.preferences_pb" in the
                // DataStore directory.
                return context.dataStoreFile(name + ".preferences_pb")
            }
            21 -> {
                return (target as androidx.sqlite.db.SupportSQLiteDatabase).query(captured as SupportSQLiteQuery)
            }
            22 -> {
                // A body under 64000 bytes becomes a UTF-8 string attribute; a larger one is
                // reported and the result stays null.
                val record = target as MetricsRecord
                val body = record.requestBody
                var result: Any? = null
                if (body != null) {
                    val reporter = captured as AttributeLimitReporter
                    if (body.size < 64000L) {
                        result = StringAttribute(String(body, Charsets.UTF_8))
                    } else {
                        // The size reported is the record's declared size when it has one;
                        // otherwise the byte count, e.g. 70000 for a 70000-byte body.
                        reporter.reportLimitExceeded(
                            "request_body_attribute_max_size_exceeded",
                            record.requestBodySize ?: body.size,
                            64000L
                        )
                    }
                }
                return result
            }
            23 -> {
                (target as androidx.core.util.Consumer<Activity>).accept(captured as Activity)
                return Unit
            }
            24 -> {
                // Returns whatever the logger's error call returns, not Unit.
                return (target as UnifiedToLegacyPipeline).logger
                    .error("Failed to convert unified event to legacy event: " + (captured as Event))
            }
            25 -> {
                (target as WebViewEventParser).logger
                    .warn("[WebView] Failed to parse property map from json string: " + (captured as String))
                return Unit
            }
            else -> {
                val tracker = (target as ConstraintWatcher).tracker
                val listener = captured as ConstraintListener
                // Removal and the emptiness check share the tracker's lock, so no listener can be
                // added between them.
                synchronized(tracker.lock) {
                    // Tracking stops only when this listener was present and was the last one;
                    // removing the same listener a second time returns false and stops nothing.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                return Unit
            }
        }
    }
}
