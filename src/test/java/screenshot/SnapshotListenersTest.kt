/*
 * Checks how SnapshotCache ties its pre-draw listeners, keyed by a long id, to the lives of
 * screenshotters and views. Listeners are put straight into the cache's map. Removing an id from
 * the snapshot LRU cache takes that id's listener out of the map, and so does detaching the view a
 * DetachCleanupListener watches. Putting a new screenshotter under an existing id leaves the
 * listener in place.
 */
package screenshot

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.media.SnapshotCache
import debuglog.Logger
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class SnapshotListenersTest {

    private val context = RuntimeEnvironment.getApplication() as Context

    /**
     * preDrawListeners is cast to the concrete map so the test can plant listeners by id and look
     * them up afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    private fun listeners(cache: SnapshotCache) =
        cache.preDrawListeners as ConcurrentHashMap<Long, ViewTreeObserver.OnPreDrawListener>

    @Test
    fun evictingAScreenshotterDropsItsPreDrawListener() {
        val cache = SnapshotCache()
        val view = View(context)
        val listener = PreDrawDirtyListener(WeakReference(view), cache, 7L)
        listeners(cache)[7L] = listener
        val snapshots = cache.snapshots as SnapshotLruCache
        snapshots.put(7L, ViewScreenshotter(WeakReference(view), Logger("test"), false))
        // A replacement keeps the listener; a removal drops it.
        snapshots.put(7L, ViewScreenshotter(WeakReference(view), Logger("test"), false))
        assertTrue(listeners(cache).containsKey(7L))
        snapshots.remove(7L)
        assertNull(listeners(cache)[7L])
    }

    @Test
    fun detachingTheViewUnregistersItsListener() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val cache = SnapshotCache()
        val listener = PreDrawDirtyListener(WeakReference<View>(root), cache, 5L)
        listeners(cache)[5L] = listener
        root.viewTreeObserver.addOnPreDrawListener(listener)
        // Both listeners are attached before the view is taken out of its parent. That removal
        // fires the detach callback, which is expected to clear id 5 from the map.
        root.addOnAttachStateChangeListener(DetachCleanupListener(root, cache, 5L, root))
        (root.parent as android.view.ViewGroup).removeView(root)
        assertNull(listeners(cache)[5L])
    }
}
