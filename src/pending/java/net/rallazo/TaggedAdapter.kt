package net.rallazo

import app.binding.header.ButtonGroupBinding
import components.Provider
import components.ValueBox
import app.ui.support.ComponentDispatcher
import app.media.FeatureConfig
import app.util.FirebaseApp
import pooling.Slot
import registry.AppRegistry
import remote.Call
import remote.Callback
import remote.Continuation
import remote.Measurer
import remote.ResponseException
import remote.ResponseFuture
import remote.ResponseWrapper
import app.norlavo.net.NorlaVoAdapter
import kotlinx.coroutines.shim.CancelHandle
import tracking.MutationDetector
import vectors.FloatRange
import vectors.Node
import vectors.RestrictionNotice
import vectors.ValueHolder
import vectors.ValueSource
import java.lang.reflect.Type
import java.net.URL
import java.util.ArrayDeque

/** Multi-purpose adapter; [kind] selects the behaviour and the type of [payload]. */
class TaggedAdapter(@JvmField val kind: Int, @JvmField val payload: Any?) : RestrictionNotice, ValueSource, Callback, Measurer, Provider {
    override operator fun get(index: Int): ValueHolder = (this.payload as Array<FloatRange>)[index]
    /**
     * Passing false leaves the detector untouched, so nothing is ever unmarked here.
     */
    fun select(index: Int, enabled: Boolean) { val p = this.payload as MutationDetector; if (enabled) p.markMutated(index) }
    override fun isComplete(): Boolean = false
    /**
     * The measuring methods need a kind-3 payload; any other kind throws ClassCastException.
     */
    override fun measure(start: Node, end: Node, rate: Node): Long { val g = this.payload as ButtonGroupBinding; return g.measure(start, end, rate) }
    override fun layout(start: Node, end: Node, rate: Node): Node { val g = this.payload as ButtonGroupBinding; return g.layout(start, end, rate) }
    override fun offset(time: Long, start: Node, end: Node, rate: Node): Node { val g = this.payload as ButtonGroupBinding; return g.offset(time, start, end, rate) }
    override fun scale(time: Long, start: Node, end: Node, rate: Node): Node { val g = this.payload as ButtonGroupBinding; return g.scale(time, start, end, rate) }

    /**
     * The boxed value must be a FirebaseApp, or the cast throws.
     */
    override fun get(): Any? { val appB = this.payload as ValueBox; return AppRegistry.create(appB.value as FirebaseApp) }

    /** Returns a slot to the pool held by kinds other than 9 and 10. */
    @Synchronized
    fun release(slot: Slot) {
        // Clearing both references before pooling keeps a parked slot from holding its last data
        // and header alive.
        slot.data = null
        slot.header = null
        (this.payload as ArrayDeque<Slot>).offer(slot)
    }

    // Kind 5 completes a future; any other kind resumes a continuation.
    override fun onFailure(call: Call, t: Throwable) { when (kind) {
        5 -> (this.payload as ResponseFuture).completeExceptionally(t)
        else -> { val c = this.payload as CancelHandle; c.resumeWith(Result.failure(t)) }
    } }
    override fun onResponse(call: Call, response: ResponseWrapper) { when (kind) {
        // For kind 5, a non-successful raw response fails the future with a ResponseException
        // wrapping the whole response instead of completing with the body.
        5 -> { val f = this.payload as ResponseFuture; if (response.raw.isSuccessful()) f.complete(response.body) else f.completeExceptionally(ResponseException(response)); return }
        else -> { val c = this.payload as CancelHandle; c.resumeWith(Result.success(response)) }
    } }

    override fun suspendCall(w: Continuation): Any {
        val c = ResponseFuture(w)
        // The caller receives the same future instance that was handed to the kind-11 dispatcher.
        w.enqueue(ComponentDispatcher(11, c))
        return c
    }

    override fun getType(): Type = this.payload as Type

    override fun toString(): String = when (kind) {
        1 -> (this.payload as URL).toString()
        else -> super.toString()
    }

    // -- constructors --
    constructor(kind: Int) : this(kind, when (kind) { 10 -> MutationDetector(14); 9 -> FeatureConfig(); else -> ArrayDeque<Slot>(0) })
    constructor(url: URL) : this(1, url)
    constructor(clickListener: Function1<*, *>) : this(8, clickListener)
    /**
     * A non-null wrapped node is held through a nested kind-2 adapter, because the (Node, Float,
     * Float) constructor maps to kind 2.
     */
    constructor(radius: Float, blurAmount: Float, wrapped: Node?) : this(3, ButtonGroupBinding(if (wrapped != null) TaggedAdapter(wrapped, radius, blurAmount) else NorlaVoAdapter(radius, blurAmount)))
    /**
     * One FloatRange is made per child of r; three children give indices 0..2 for get, and a
     * childless node gives an empty array.
     */
    constructor(r: Node, radius: Float, blurAmount: Float) : this(2, run { val count = r.size(); Array(count) { FloatRange(radius, blurAmount, r.child(it)) } })
}
