/*
 * Pairs a decoded bitmap drawable with whether it came from cache. Both values take part in
 * equality and hashing, so equal results hash alike.
 */
package app.image

import android.graphics.drawable.BitmapDrawable

class DrawableResult(val drawable: BitmapDrawable, val fromCache: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableResult && drawable == other.drawable && fromCache == other.fromCache
    }

    override fun hashCode(): Int {
        return 31 * drawable.hashCode() + fromCache.hashCode()
    }
}
