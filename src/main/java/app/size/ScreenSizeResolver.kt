/*
 * Resolves a square whose side is the display's larger dimension, so a 1080 by 2400 pixel screen
 * yields 2400 by 2400; two resolvers are equal when their contexts are equal.
 */
package app.size

import android.content.Context
import coil.size.Dimension.Pixels
import kotlin.math.max

internal class ScreenSizeResolver(
    private val context: Context,
) : SizeResolver {

    override suspend fun size(): Size {
        val displayMetrics = context.resources.displayMetrics
        val maxPx = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = Pixels(maxPx)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?) = this === other || other is ScreenSizeResolver && context == other.context
    override fun hashCode() = context.hashCode()
}
