package screenshot

import android.util.LruCache
import android.view.ViewTreeObserver
import debuglog.Logger
import app.media.SnapshotCache
import java.util.concurrent.ConcurrentHashMap

internal class SnapshotLruCache(private val viewCache: SnapshotCache):LruCache<Long, ViewScreenshotter>(250){

    override fun entryRemoved(
        evicted: Boolean,
        key: Long,
        oldValue: ViewScreenshotter,
        newValue: ViewScreenshotter?,
    ) {
        // If the cache entry is removed without a replacement, clear the associated listener.
        if (newValue == null) {
            runCatching {
                (viewCache.preDrawListeners as ConcurrentHashMap<Long, ViewTreeObserver.OnPreDrawListener>).remove(key)?.also { listener ->
                    // remove the listener from the view tree observer
                    oldValue.viewRef.get()?.also {
                        it.viewTreeObserver?.removeOnPreDrawListener(listener)
                        (viewCache.logger as Logger).debug("View listener replaced")
                    }
                }
            }
        }
    }
}
