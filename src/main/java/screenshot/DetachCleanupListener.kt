/*
 * Undoes a view's pre-draw registration when it leaves the window: it unregisters itself, drops
 * the listener stored under viewId from the shared map and removes that listener from rootView's
 * tree observer.
 */
package screenshot

import android.view.View
import android.view.ViewTreeObserver
import app.media.SnapshotCache
import java.util.concurrent.ConcurrentHashMap

internal class DetachCleanupListener(private val view:View,private val viewCache: SnapshotCache,private val viewId:Long,private val rootView:View): View.OnAttachStateChangeListener{

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        val componentIdSet = viewCache.preDrawListeners as ConcurrentHashMap<Long, ViewTreeObserver.OnPreDrawListener>
        // When the map holds no entry for viewId, the observer is left untouched.
        componentIdSet.remove(viewId)?.let {
            val viewTreeObserver = rootView.viewTreeObserver
            viewTreeObserver?.removeOnPreDrawListener(it)
        }
    }
}
