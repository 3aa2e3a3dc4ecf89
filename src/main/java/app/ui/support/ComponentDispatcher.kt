/*
 * Routes several unrelated callback interfaces through one class, choosing behavior by the kind
 * code or by casting target to whatever type the called interface needs. The constructors decide
 * what target holds: a function for kind 1, an object chosen by kind for the single-Int form, or
 * for kind 8 a table of ArcSegment rows built from key values. Every override casts target without
 * a check, so calling one on an instance built for another role throws ClassCastException. The
 * stream encoder borrows and returns a pooled buffer, while the view callbacks mutate the view or
 * app bar passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import accessibility.AccessibilityCommand
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import animation.Animations
import animation.ArcSegment
import animation.FloatAnimation
import io.sentry.instrumentation.file.SentryFileOutputStream
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import component.Component
import encode.EncodeOptions
import encode.Encoder
import fetch.FetchModelLoader
import http.ApiCall
import http.ApiCallback
import http.ApiResponse
import http.ResponseFuture
import app.component.InstanceHolder
import inject.ValueFactory
import inject.ValueProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Objects
import loader.DensityCoordinates
import loader.KindModelLoader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ModelLoader
import module.ComponentModule
import module.ModuleSource
import module.SourceModule
import pool.BufferPool
import source.SourceFactory
import state.StateHolder
import viewcompat.OnApplyWindowInsetsListener
import viewcompat.ViewCompat
import app.support.WindowInsetsCompat

class ComponentDispatcher(
	val kind: Int,
	val target: Any
) : LoaderFactory, Encoder, Animations, OnApplyWindowInsetsListener, ApiCallback, AccessibilityCommand, ValueFactory {
	/**
	 * Kind 1 stores the given two-argument function as target.
	 */
	constructor(clickListener: Function2<*, *, *>) : this(1, clickListener)

	/**
	 * Any kind outside 4 to 7 gets a DensityCoordinates, which is what build expects for kind 2;
	 * the nested dispatcher for kind 6 is itself kind 7, so its target is a StateHolder.
	 */
	constructor(kind: Int) : this(
		kind, when (kind) {
			4 -> SourceFactory(7)
			5 -> Handler.createAsync(Looper.getMainLooper())
			6 -> ComponentDispatcher(7)
			7 -> StateHolder()
			else -> DensityCoordinates(7)
		}
	)

	/**
	 * Produces one row per interval between consecutive timings, so n timings give n−1 rows;
	 * animationTargetEdges needs at least n−1 entries and animationValues at least n, or indexing
	 * throws.
	 */
	constructor(
		animationTargetEdges: IntArray,
		animationTimings: FloatArray,
		animationValues: Array<FloatArray>
	) : this(
		8, kotlin.run {
			val segments = arrayOfNulls<Array<ArcSegment?>>(animationTimings.size - 1)
			// animationTarget alternates between 1 and 2 for mode 3; other modes set the segment mode directly
			var animationTarget = 1
			// The mode given to each ArcSegment carries over between iterations, so an edge code
			// outside 0 to 5 reuses the previous row's mode, which starts at 1.
			var animationTargetEdge = 1
			var i = 0
			while (i < segments.size) {
				when (animationTargetEdges[i]) {
					0 -> {
						animationTargetEdge = 3
					}

					1 -> {
						animationTarget = 1
						animationTargetEdge = animationTarget
					}

					2 -> {
						animationTarget = 2
						animationTargetEdge = animationTarget
					}

					3 -> {
						// Example: starting from 1, edge codes 3, 3, 3 give modes 2, 1, 2; a code
						// of 1 or 2 earlier resets where the alternation continues from.
						animationTarget = if (animationTarget != 1) 1 else 2
						animationTargetEdge = animationTarget
					}

					4 -> {
						animationTargetEdge = 4
					}

					5 -> {
						animationTargetEdge = 5
					}
				}
				val keyValues = animationValues[i]
				val endKeyValues = animationValues[i + 1]
				val duration = animationTimings[i]
				val endDuration = animationTimings[i + 1]
				// Values are flattened pairs and integer division drops an odd trailing element;
				// for example 6 values give 3 segments.
				val animationCount = keyValues.size / 2
				val animations = arrayOfNulls<ArcSegment>(animationCount)
				for (index in animations.indices) {
					val keyIndex = index * 2
					val keyIndex2 = keyIndex + 1
					// Each segment spans timing i to i+1 and the same pair index in rows i and
					// i+1, so row i+1 must hold at least as many values as row i.
					animations[index] = ArcSegment(
						animationTargetEdge,
						duration,
						endDuration,
						keyValues[keyIndex],
						keyValues[keyIndex2],
						endKeyValues[keyIndex],
						endKeyValues[keyIndex2]
					)
				}
				segments[i] = animations
				i++
			}
			segments
		}
	)

	/**
	 * Kind 13 wraps the component in an InstanceHolder; every other kind needs a ValueProvider
	 * whose value is a ModuleSource.
	 */
	override fun get(): Any {
		return when (kind) {
			13 -> {
				val holder = target as InstanceHolder
				ComponentModule(holder.instance as Component)
			}

			else -> {
				val source = (target as ValueProvider).get() as ModuleSource
				SourceModule(source)
			}
		}
	}

	override fun get(target: Int): FloatAnimation {
		return this.target as FloatAnimation
	}

	/**
	 * Returns false and leaves the view untouched when the behavior refuses dismissal.
	 */
	override fun perform(view: View): Boolean {
		val behavior = target as SwipeDismissBehavior<*>
		return if (behavior.canSwipeDismissView(view)) {
			val viewMap = ViewCompat.viewMap
			val rtl = view.layoutDirection == 1
			val direction = behavior.swipeDirection
			// The view shifts left by its full width for direction 0 in right-to-left layout or
			// direction 1 in left-to-right, otherwise right; example: width 300, left-to-right,
			// direction 1 gives an offset of −300.
			val swipingToLeft = direction == 0 && rtl
			val swipingToRight = direction == 1 && !rtl
			val swipingToward = swipingToLeft || swipingToRight
			val signum: Int = if (swipingToward) -1 else 1
			val distance = signum * view.width
			view.offsetLeftAndRight(distance)
			// The view is made fully transparent before the listener, if one is set, hears of the
			// dismissal.
			view.alpha = 0F
			behavior.listener?.onDismiss(view)

			true

		} else {
			false
		}
	}

	/**
	 * Copies the stream o into file through a 64 KiB buffer taken from the BufferPool in target;
	 * the buffer goes back to the pool on both the normal and the rethrow path.
	 */
	override fun encode(o: Any, file: File, options: EncodeOptions): Boolean {
		var success = true
		val data = o as InputStream
		val arrayPool = target as BufferPool
		val buffer: ByteArray = arrayPool.get(65536, ByteArray::class.java) as ByteArray
		var fos: OutputStream? = null
		try {
			try {
				fos = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
				while (true) {
					val read = data.read(buffer)
					if (read == -1) {
						break
					}
					fos.write(buffer, 0, read)
				}
				fos.close()
			} catch (e: IOException) {
				success = false
				Log.isLoggable("StreamEncoder", 3)
			}
		} catch (e: Throwable) {
			try {
				fos?.close()
			} catch (e1: IOException) {
			}
			arrayPool.put(buffer)
			throw e
		}
		// Close errors here are ignored, and fos is null if opening failed.
		try {
			fos?.close()
		} catch (e: IOException) {
		}
		arrayPool.put(buffer)
		return success
	}

	/**
	 * Completes the ResponseFuture held in target with the response, without looking at its
	 * status.
	 */
	override fun onResponse(call: ApiCall, result: ApiResponse) {
		(target as ResponseFuture).complete(result)
	}

	/**
	 * A failure completes the same future exceptionally, so whoever waits on it sees the
	 * exception.
	 */
	override fun onFailure(call: ApiCall, exception: Throwable) {
		(target as ResponseFuture).completeExceptionally(exception)
	}

	/**
	 * Kind 2 builds a loader over the DensityCoordinates target; every other kind needs a
	 * SourceFactory, as the kind 4 constructor provides.
	 */
	override fun build(registry: LoaderRegistry): ModelLoader {
		return when (kind) {
			2 -> KindModelLoader(1, target as DensityCoordinates)
			else -> FetchModelLoader(target as SourceFactory)
		}
	}

	/**
	 * Stores the insets on the app bar only when it fits system windows, otherwise null, and
	 * refreshes drawing and layout only when that stored value changes; the incoming insets are
	 * returned unchanged either way.
	 */
	override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		val appBarLayout = target as AppBarLayout
		val viewMap = ViewCompat.viewMap
		val windowInsets = if (appBarLayout.fitsSystemWindows) insets else null
		if (!Objects.equals(appBarLayout.lastInsets, windowInsets)) {
			appBarLayout.lastInsets = windowInsets

			// Drawing stays off unless a status bar foreground is set and topInset is positive.
			val drawStatusBarBackground: Boolean = appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0
			appBarLayout.setWillNotDraw(!drawStatusBarBackground)
			appBarLayout.requestLayout()
		}

		return insets
	}
}
