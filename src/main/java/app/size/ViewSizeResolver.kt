/*
 * Resolves a view's size from its layout params or its measured size, minus padding. When neither
 * gives a positive value yet, it suspends until a pre-draw pass. Two resolvers for the same view
 * are equal.
 */
package app.size

import android.view.View
import android.view.ViewGroup
import coil.size.Dimension
import coil.size.Dimension.Pixels
import coil.size.Dimension.Undefined
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ViewSizeResolver(
    @JvmField val view: View,
) : SizeResolver {

    /**
     * Only an unknown size leads to suspending with a pre-draw listener. On cancellation the
     * listener is removed, but only while the observer is alive, because removing from a dead
     * observer throws.
     */
    override suspend fun size() = computeSize() ?: suspendCancellableCoroutine { continuation ->
        val viewTreeObserver = view.viewTreeObserver
        val preDrawListener = ViewTreeObserverPreDrawListener(this, viewTreeObserver, continuation)

        viewTreeObserver.addOnPreDrawListener(preDrawListener)

        continuation.invokeOnCancellation {
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }
        }
    }

    // Padding is always subtracted from the view's dimensions.
    internal fun computeSize(): Size? {
        // A null layoutParams falls back to View.NO_ID (-1). If either side can't be resolved, the
        // whole result is null.
        val widthDimension = resolveDimension(
            size = view.layoutParams?.width ?: View.NO_ID,
            viewSize = view.width,
            paddingSize = view.paddingLeft + view.paddingRight,
        ) ?: return null

        val heightDimension = resolveDimension(
            size = view.layoutParams?.height ?: View.NO_ID,
            viewSize = view.height,
            paddingSize = view.paddingTop + view.paddingBottom,
        ) ?: return null

        return Size(widthDimension, heightDimension)
    }

    override fun equals(other: Any?) =
        this === other || other is ViewSizeResolver && view == other.view

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    companion object {

        /**
         * With padding 20 + 20: width 300 gives 260 px. MATCH_PARENT (-1) goes negative and falls
         * to a measured width of 500, giving 460. An unmeasured width of 0 gives null, and
         * WRAP_CONTENT gives Undefined.
         */
        private fun resolveDimension(size: Int, viewSize: Int, paddingSize: Int): Dimension? {
            if (size == ViewGroup.LayoutParams.WRAP_CONTENT) return Undefined

            val newSize = size - paddingSize
            if (newSize > 0) return Pixels(newSize)

            val newViewSize = viewSize - paddingSize
            if (newViewSize > 0) return Pixels(newViewSize)

            return null
        }
    }
}
