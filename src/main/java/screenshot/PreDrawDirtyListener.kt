package screenshot

import android.view.View
import android.view.ViewTreeObserver
import app.media.SnapshotCache
import java.lang.ref.WeakReference

internal class PreDrawDirtyListener(
    private val viewRef: WeakReference<View>,
    private val viewCache: SnapshotCache,
    private val viewId: Long,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val viewScreenshotter = viewRef.get()
        // If the view is dirty then the snapshot is ready
        val dirty = viewScreenshotter?.isDirty ?: false
        if (dirty) {
            // Marks the snapshot associated with the cache as ready.
            val snapshotCache = viewCache.snapshots as SnapshotLruCache
            snapshotCache[viewId]?.ready = true
        }
        return true
    }
}
