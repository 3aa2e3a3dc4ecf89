package app.dialog

import android.graphics.Bitmap
import app.memory.CacheKey
import java.lang.ref.WeakReference

/** The weakly held part of the image memory cache: an entry lives while its bitmap does. */
class WeakBitmapCache {
    private class Entry(bitmap: Bitmap, val extras: Map<*, *>, val size: Int) {
        val bitmap = WeakReference(bitmap)
    }

    private val entries = HashMap<CacheKey, Entry>()

    @Synchronized
    fun get(key: CacheKey): Bitmap? = entries[key]?.bitmap?.get()

    @Synchronized
    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
        entries[key] = Entry(bitmap, extras, size)
        entries.entries.removeAll { it.value.bitmap.get() == null }
    }
}
