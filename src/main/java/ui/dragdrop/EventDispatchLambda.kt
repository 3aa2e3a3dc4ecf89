/*
 * A single Function1 class holds many unrelated behaviours, and the integer id chosen at
 * construction picks which one invoke runs. clientSubdir is the value captured at construction,
 * and p1 is the per-call argument. Each branch casts both values to the types it expects, so an id
 * paired with the wrong values throws ClassCastException. The branches cover a drag-target reset
 * step, clipped and plain drawing, scroll-listener removal, custom-variable length warnings,
 * analytics event building, insets rulers, input-session teardown and file-lock cleanup.
 */
package ui.dragdrop

import androidx.compose.ui.draganddrop.DragAndDropEvent as DragDropEvent
import collect.CollectedNode

import element.ElementHolder
import element.ElementTarget

import resize.ResizeDispatcher
import resize.ResizeEventBuilder

import viewtree.ViewChildren
import viewtree.ViewRegistry

import ui.layout.InsetsRulerSet
import ui.layout.InsetsRulers
import ui.layout.InsetsSides

import ui.node.InputNode
import ui.node.InputSessionOwner
import ui.node.RulerScope
import ui.layout.InsetsHost
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction as TraverseAction

import android.content.res.Resources
import android.graphics.Rect
import android.os.CancellationSignal
import android.view.View

import androidx.compose.ui.graphics.Canvas
import app.dragdrop.ClippedLayer
import androidx.recyclerview.widget.RecyclerView

import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as EnvelopeEvent
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$ScreenviewStartEvent` as ScreenviewStartEvent

import app.filelock.LockError
import app.filelock.LockHandle
import app.filelock.LockedFile

import semantics.SemanticsEntry

import io.heap.core.Heap

import androidx.compose.runtime.MutableState
import app.core.ProcessingScope

import analytics.proto.ProtoWrapperS

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import androidx.compose.ui.graphics.drawscope.DrawTransform

import collection.ContentCaptureSlots

import androidx.compose.ui.graphics.drawscope.DrawScope

import helpers.HashCombiner

import app.dragdrop.DrawWrapper

import app.scroll.DebounceListener
import app.scroll.OffsetTrackingScroller
import app.scroll.WeakViewDebouncer

import customvars.CustomVarLogger
import app.customvar.CustomVarSource

import bounds.BoundsMapper

import viewcapture.ViewCollector

import request.PendingRequest

import app.lambdas2.RecyclerViewCaptureUseCase
import app.lambdas2.VisibleViewRecord

import screen.DecorViewHandler

import vector.SnapshotWriter

import transition.ComponentTransition

import autocapture.view.ViewAutocaptureSource

import app.pageview.Pageview

import ui.density.converter.PackedLongResult

import app.util.AppUtils

import effect.ViewResult

import signal.SignalChannel

import input.InputConnectionOwner

import webview2.StateUpdateFunction

import kotlin.jvm.internal.Lambda

class EventDispatchLambda(val id: Int, val clientSubdir: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val last = p1 as DragTargetNode
                // A detached node's whole subtree is skipped, so none of its descendants are
                // reset.
                if (!last.node.isAttached) return TraverseAction.SkipSubtreeAndContinueTraversal
                val container = last.childNode
                if (container != null) {
                    // The event goes to the child processor before the references are dropped, so
                    // the child can reset its own state first.
                    container.dispatchDragEvent(clientSubdir as DragDropEvent)
                }
                last.childNode = null
                last.currentTarget = null
                // ContinueTraversal lets the walk reach nested drag targets below this one, and
                // each of them is reset the same way.
                return TraverseAction.ContinueTraversal
            }

            1 -> {
                val drawSkiaLayerWithClip = p1 as DrawScope
                val drawSkiaLayerClippingTest = clientSubdir as ClippedLayer
                val childPath = drawSkiaLayerClippingTest.outlinePath
                // The path clip is applied only when usePathForClip, clip and a non-null outline
                // path all hold; otherwise drawing is unclipped.
                if (drawSkiaLayerClippingTest.usePathForClip && drawSkiaLayerClippingTest.clip && childPath != null) {
                    val drawContext = drawSkiaLayerWithClip.drawContext
                    val size = drawContext.size
                    // The canvas is saved before clipping, and the finally block passes the
                    // drawContext and the size read before the clip to HashCombiner.restore, so
                    // that step runs even if drawing throws.
                    drawContext.canvas.save()
                    try {
                        drawContext.transform.clipPath(childPath)
                        drawSkiaLayerClippingTest.drawWithChildTracking(drawSkiaLayerWithClip)
                    } finally {
                        HashCombiner.restore(drawContext, size)
                    }
                } else {
                    drawSkiaLayerClippingTest.drawWithChildTracking(drawSkiaLayerWithClip)
                }
                return Unit
            }

            2 -> {
                (p1 as DrawScope).let { (clientSubdir as DrawWrapper).draw(it) }
                return Unit
            }

            3 -> {
                p1 as View
                (clientSubdir as WeakViewDebouncer).scheduleReport()
                return Unit
            }

            4 -> {
                // The listener to remove is the instance stored on the scroller, so removal
                // matches by that same object.
                val r = (clientSubdir as OffsetTrackingScroller).scrollListener
                val rootPressedExpressWriteUpdater = p1 as RecyclerView
                rootPressedExpressWriteUpdater.removeOnScrollListener(r)
                return Unit
            }

            5 -> {
                val replacePath = clientSubdir as DebounceListener
                val rootPressedExpressWriteUpdater = p1 as View
                rootPressedExpressWriteUpdater.viewTreeObserver.removeOnScrollChangedListener(replacePath)
                return Unit
            }

            6 -> {
                val length = (p1 as Number).toInt()
                // p1 is the offending length. For example, with a length of 300 the message reads
                // "...has a length of 300 while the limit is " followed by the source's maxLength.
                CustomVarLogger.instance.log(
                    HashCombiner.buildMessage(
                        length,
                        "Custom Variable name is too long: the current input has a length of ", " while the limit is "
                    ).append((clientSubdir as CustomVarSource).maxLength).append(". Custom Variable is sent but the name truncated").toString()
                )
                return Unit
            }

            7 -> {
                val length = (p1 as Number).toInt()
                CustomVarLogger.instance.log(
                    HashCombiner.buildMessage(
                        length,
                        "Custom Variable value is too long: the current input has a length of ", " while the limit is "
                    ).append((clientSubdir as CustomVarSource).maxLength).append(". Custom Variable is sent but the value truncated").toString()
                )
                return Unit
            }

            8 -> {
                val s = p1 as ResizeEventBuilder
                val onside = clientSubdir as ResizeDispatcher
                // The builder is dispatched first, and only then passed to the optional onResize
                // callback.
                onside.dispatch(s)
                onside.onResize?.invoke(s)
                return Unit
            }

            9 -> {
                val anon = p1 as Rect
                val qtSubMap = clientSubdir as BoundsMapper
                val left = anon.left
                val top = anon.top
                // Edges become position plus size: Rect(10, 20, 110, 70) maps as mapBounds(10, 20,
                // 100, 50).
                return qtSubMap.mapBounds(left, top, anon.right - left, anon.bottom - top)
            }

            10 -> {
                val viewList = p1 as ArrayList<View>
                val onside = clientSubdir as ViewCollector
                val onLayoutCalled = onside.views
                // Views are appended to the collector's own list, and that list is returned, so
                // repeated calls accumulate into one list.
                onLayoutCalled.addAll(viewList)
                return onLayoutCalled
            }

            11 -> {
                val usageData = p1 as ProtoWrapperS
                val rtEvent = clientSubdir as Long?
                val l = ScreenviewStartEvent.newBuilder()
                // The load time is set only when a value was captured; with null, the start event
                // is built without it.
                if (rtEvent != null) {
                    val longValue = rtEvent.toLong()
                    l.edit()
                    ScreenviewStartEvent.updateLoadTimeMs(l.message, longValue)
                }
                val event = l.build() as ScreenviewStartEvent
                usageData.edit()
                // The built screenview-start event is attached to the wrapped envelope message
                // after edit() is called on the wrapper.
                EnvelopeEvent.applyScreenviewStart(usageData.message, event)
                return Unit
            }

            12 -> {
                val uiElementIds = p1 as Throwable
                (clientSubdir as PendingRequest).let { it.continuation?.fail(uiElementIds); it.continuation = null }
                return Unit
            }

            13 -> {
                val priceCurrency = p1 as VisibleViewRecord
                // This predicate is true for records whose id has already been captured.
                return (clientSubdir as RecyclerViewCaptureUseCase).capturedIds.contains(priceCurrency.id)
            }

            14 -> {
                // True when the record ends at or above the rect's bottom; for example, a bottom
                // of 800 against 900 gives true.
                return (p1 as VisibleViewRecord).bounds.bottom <= (clientSubdir as Rect).bottom
            }

            15 -> {
                val sensorData = p1 as View
                val accSamples = clientSubdir as DecorViewHandler
                accSamples.onDecorView(sensorData)
                return Unit
            }

            16 -> {
                (clientSubdir as SnapshotWriter).add((p1 as CollectedNode))
                // Returns true after every add.
                return true
            }

            17 -> {
                val wm = p1 as ComponentTransition
                Heap.trackComponentTransition(
                    wm.fromComponent, wm.toComponent, null, ViewAutocaptureSource, (clientSubdir as Pageview), wm.details
                )
                return Unit
            }

            18 -> {
                return (p1 as ElementTarget).applyElement((clientSubdir as ElementHolder).element)
            }

            19 -> {
                val scope = p1 as RulerScope
                val v = clientSubdir as InsetsHost
                // Rulers are provided only while the insets listener has at least one ruler
                // reader; otherwise nothing is written.
                if (v.getInsetsListener().rulerReaders > 0) {
                    val defaultRulers = InsetsRulers.defaultRulers
                    scope.active = true
                    val owner = scope.owner
                    val containerCoords = owner.getCoordinates()
                    // Window position and size are recorded only when screenPosition still equals
                    // this constant; afterwards they are kept as first read.
                    if (scope.screenPosition == 9223372034707292159L) {
                        scope.screenPosition = AppUtils.roundFloatPair(InsetsRulers.packedWindowPosition(containerCoords))
                        scope.coordinatesSize = InsetsRulers.packedSize(containerCoords)
                    }
                    // A relayout is requested on every call that gets past the reader check.
                    owner.requestRelayout()
                    val size = InsetsRulers.packedSize(containerCoords)
                    val insetsByType = v.getInsetsListener().states
                    // Width and height are packed into the upper and lower 32 bits
                    val width = (size shr 32).toInt()
                    // For example, a packed size of 0x0000043800000780 gives a width of 1080 and a
                    // height of 1920.
                    val height = (size and 0xffffffffL).toInt()
                    for (type in InsetsRulers.types) {
                        // Every ruler type must have a state in the map, or the non-null assertion
                        // throws.
                        val insets = insetsByType[type]!!
                        val rulerSet = type as InsetsRulerSet
                        InsetsRulers.provideRulers(scope, rulerSet.rulers, insets.current, width, height)
                        // While an animation runs, source and target rulers are provided in
                        // addition to the current ones.
                        if (insets.isAnimating.value) {
                            InsetsRulers.provideRulers(scope, insets.animationSourceRulers, insets.animationSource, width, height)
                            InsetsRulers.provideRulers(scope, insets.animationTargetRulers, insets.animationTarget, width, height)
                        }
                        InsetsRulers.provideRulers(scope, rulerSet.maximumRulers, insets.maximum, width, height)
                    }
                    val boundsStates = v.getInsetsListener().boundsStates
                    if (boundsStates.isNotEmpty()) {
                        val sides = v.getInsetsListener().boundsSides
                        val items = boundsStates
                        val count = boundsStates.size
                        // boundsStates and boundsSides are read as parallel lists, so index i of
                        // one pairs with index i of the other.
                        for (index in 0 until count) {
                            val state = items[index] as MutableState<*>
                            val side = sides.get(index) as InsetsSides
                            val r = state.value as Rect
                            scope.provide(side.left(), r.left)
                            scope.provide(side.top(), r.top)
                            scope.provide(side.right(), r.right)
                            scope.provide(side.bottom(), r.bottom)
                        }
                    }
                }
                return Unit
            }

            20 -> {
                val entry = p1 as SemanticsEntry
                return (clientSubdir as ContentCaptureSlots).find(entry.key)
            }

            21 -> {
                return (p1 as SemanticsEntry).describe(clientSubdir as Resources)
            }

            22 -> {
                val scope = p1 as ProcessingScope
                val list = clientSubdir as List<*>
                return ViewResult(6, list)
            }

            23 -> {
                // The flag is shared, so only the call that flips it from false to true emits;
                // every later call does nothing.
                if (SignalChannel.sent.compareAndSet(false, true)) {
                    (clientSubdir as SignalChannel).emit(Unit)
                }
                return Unit
            }

            24 -> {
                val onViewTapped = p1 as DrawScope
                val drawForegroundParams = clientSubdir as ((Canvas) -> Unit)?
                onViewTapped.drawContext.canvas.let {
                    // Nothing is drawn when the block is null.
                    drawForegroundParams?.invoke(it)
                }
                return Unit
            }

            25 -> {
                val def = p1 as InputConnectionOwner
                val connection = def.connection
                // Any open connection is closed and cleared before the session is removed.
                if (connection != null) {
                    def.closeConnection(connection)
                    def.connection = null
                }
                val inputOwner = clientSubdir as InputSessionOwner
                val sessions = inputOwner.sessions
                val content = sessions.content
                val length = sessions.length
                var index = 0
                // A linear search by equality; index becomes -1 when the node is not listed, and
                // then nothing is removed.
                while (true) {
                    if (index >= length) {
                        index = -1
                        break
                    }
                    val candidate: Any? = content[index] as InputNode?
                    if (candidate == def) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    sessions.removeAt(index)
                }
                // onSessionsEnded fires whenever the list is empty after this call, even if the
                // node was not found.
                if (sessions.length == 0) {
                    inputOwner.onSessionsEnded.invoke()
                }
                return Unit
            }

            26 -> {
                val ttsManager = p1 as Map.Entry<*, *>
                val entry = clientSubdir as Collection<*>
                val l = ttsManager.value as View
                val registry = ViewRegistry.registry
                // Returns a new collection made of the existing items plus the children collected
                // from the entry's view.
                return entry + ViewChildren.collect(l)
            }

            27 -> {
                val result = (clientSubdir as StateUpdateFunction).invoke(p1)
                return Pair(result, Unit)
            }

            28 -> {
                // The signal is cancelled only when a non-null throwable arrives.
                if ((p1 as Throwable?) != null) {
                    (clientSubdir as CancellationSignal).cancel()
                }
                return Unit
            }

            else -> {
                // Every id not matched above falls through to lock cleanup.
                val exc = p1 as Throwable?
                (clientSubdir as LockedFile).let {
                    val ltr = it.lock
                    if (exc != null) {
                        // A non-null exception is posted as a LockError before the handle is
                        // closed.
                        it.events.post(LockError(exc))
                    }
                    // The lazy lock is closed only if it was already initialized, so it is never
                    // created just to be closed.
                    if (ltr.isInitialized()) {
                        (ltr.getValue() as LockHandle).close()
                    }
                }
                return Unit
            }
        }
    }
}
