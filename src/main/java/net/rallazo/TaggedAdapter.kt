@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.rallazo

import app.binding.header.ButtonGroupBinding
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedSpringSpec
import com.google.firebase.inject.Provider
import components.ValueBox
import app.ui.support.ComponentDispatcher
import app.media.FeatureConfig
import com.google.firebase.FirebaseApp
import pooling.Slot
import registry.AppRegistry
import remote.ResponseFuture
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import app.norlavo.net.NorlaVoAdapter
import kotlinx.coroutines.CancellableContinuation
import tracking.MutationDetector
import java.lang.reflect.Type
import java.net.URL
import java.util.ArrayDeque

/** Multi-purpose adapter; [kind] selects the behaviour and the type of [payload]. */
class TaggedAdapter(@JvmField val kind: Int, @JvmField val payload: Any?) : Animations, VectorizedFiniteAnimationSpec<AnimationVector>, Callback<Any?>, CallAdapter<Any?, Any>, Provider<Any?> {
    override operator fun get(index: Int): FloatAnimationSpec = (this.payload as Array<FloatSpringSpec>)[index]
    /**
     * Passing false leaves the detector untouched, so nothing is ever unmarked here.
     */
    fun select(index: Int, enabled: Boolean) { val p = this.payload as MutationDetector; if (enabled) p.markMutated(index) }
    fun isComplete(): Boolean = false
    /**
     * The measuring methods need a kind-3 payload; any other kind throws ClassCastException.
     */
    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long { val g = this.payload as VectorizedSpringSpec<AnimationVector>; return g.getDurationNanos(initialValue, targetValue, initialVelocity) }
    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector { val g = this.payload as VectorizedSpringSpec<AnimationVector>; return g.getEndVelocity(initialValue, targetValue, initialVelocity) }
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector { val g = this.payload as VectorizedSpringSpec<AnimationVector>; return g.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) }
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector { val g = this.payload as VectorizedSpringSpec<AnimationVector>; return g.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) }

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
    override fun onFailure(call: Call<Any?>, t: Throwable) { when (kind) {
        5 -> (this.payload as ResponseFuture).completeExceptionally(t)
        else -> { val c = this.payload as CancellableContinuation<Any?>; c.resumeWith(Result.failure(t)) }
    } }
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) { when (kind) {
        // For kind 5, a non-successful raw response fails the future with an HttpException
        // wrapping the whole response instead of completing with the body.
        5 -> { val f = this.payload as ResponseFuture; if (response.raw().isSuccessful) f.complete(response.body()) else f.completeExceptionally(HttpException(response)); return }
        else -> { val c = this.payload as CancellableContinuation<Any?>; c.resumeWith(Result.success(response)) }
    } }

    override fun adapt(w: Call<Any?>): Any {
        val c = ResponseFuture(w)
        // The caller receives the same future instance that was handed to the kind-11 dispatcher.
        w.enqueue(ComponentDispatcher(11, c))
        return c
    }

    override fun responseType(): Type = this.payload as Type

    override fun toString(): String = when (kind) {
        1 -> (this.payload as URL).toString()
        else -> super.toString()
    }

    // -- constructors --
    constructor(kind: Int) : this(kind, when (kind) { 10 -> MutationDetector(14); 9 -> FeatureConfig(); else -> ArrayDeque<Slot>(0) })
    constructor(url: URL) : this(1, url)
    constructor(clickListener: Function1<*, *>) : this(8, clickListener)
    /**
     * A non-null wrapped node gives one spring per dimension, each with that dimension's threshold
     * (as the (AnimationVector, Float, Float) constructor's kind 2 does); a null one gives one spring for all.
     */
    constructor(radius: Float, blurAmount: Float, wrapped: AnimationVector?) : this(3, VectorizedSpringSpec(radius, blurAmount, wrapped))
    /**
     * One FloatSpringSpec is made per child of r; three children give indices 0..2 for get, and a
     * childless node gives an empty array.
     */
    constructor(r: AnimationVector, radius: Float, blurAmount: Float) : this(2, kotlin.run { val count = r.size; Array(count) { FloatSpringSpec(radius, blurAmount, r[it]) } })
}
