package screenshot

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import debuglog.Logger
import app.graphics.BitmapProvider
import app.graphics.ViewLight
import app.media.SnapshotCache
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

internal class ViewSnapshot(
    private val view: View,
    private val viewLight: ViewLight,
    private val viewCache: SnapshotCache,
) :
    BitmapProvider {

    private var bitmap: Bitmap? = null

    override fun getBitmap() = bitmap

    override fun getBadgeCount(): Int? {
        return (view as? ViewGroup)?.background.takeIf { it is ColorDrawable }?.let {
            it as ColorDrawable
            it.color
        }
    }

    override fun isLoaded(): Boolean {
        // Compose views are not captured here.
        if (view::class.java.name.contains("AndroidComposeView")) return false

        val id = viewLight.id
        var viewSecure = viewLight.visibilityFlag ?: false
        // Checks if the cache already contains a snapshot for the specified view ID and whether it is ready.
        fun shouldTakeScreenshot(secure: Boolean): Boolean {
            val snapshotCache = viewCache.snapshots as SnapshotLruCache
            val componentIdSet = viewCache.preDrawListeners as ConcurrentHashMap<Long, ViewTreeObserver.OnPreDrawListener>
            if (!componentIdSet.containsKey(id)) {
                val preDrawListener = PreDrawDirtyListener(WeakReference(view), viewCache, id)
                view.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
                if (!view.isAttachedToWindow) {
                    componentIdSet.remove(id)?.let {
                        view.viewTreeObserver?.removeOnPreDrawListener(it)
                    }
                } else {
                    view.addOnAttachStateChangeListener(
                        DetachCleanupListener(view, viewCache, id, view)
                    )
                }
                componentIdSet[id] = preDrawListener
            }

            val viewSnapshotCache = snapshotCache.get(id)
            val startScreenshot = when (viewSnapshotCache) {
                // Otherwise, screenshot the view
                null -> true
                else -> {
                    val cacheBuildTime = viewSnapshotCache.startTime
                    secure != viewSnapshotCache.secure ||
                            // Capture mode 0 means no mode; other values go through the when-mapping table
                            when (viewSnapshotCache.captureMode.let { if (it == 0) -1 else CaptureModeWhenMappings.mapping[it - 1] }) {
                                // Ready once drawn and the frame delay has elapsed
                                1 -> viewSnapshotCache.ready && System.currentTimeMillis() - cacheBuildTime > viewSnapshotCache.frameDelay
                                // Ready once drawn
                                2 -> viewSnapshotCache.ready
                                // Refreshed after one second
                                3 -> System.currentTimeMillis() - cacheBuildTime > 1000
                                4 -> System.currentTimeMillis() - cacheBuildTime > 1000
                                // Otherwise the cached snapshot is kept
                                else -> false
                            }
                }
            }

            startScreenshot.let { start ->
                if (!start && viewSnapshotCache != null) {
                    viewSnapshotCache.finished = true
                    bitmap = viewSnapshotCache.bitmapCanvas.bitmap
                    return !viewSnapshotCache.finished
                }
            }

            // If the cache does not contain a snapshot for the view, or the snapshot is not ready,
            // create a new snapshot and return it.
            val newViewScreenshotter =
                ViewScreenshotter(WeakReference(view), viewCache.logger as Logger, secure)
            snapshotCache.put(id, newViewScreenshotter)
            bitmap = newViewScreenshotter.bitmapCanvas.bitmap
            return !newViewScreenshotter.finished
        }

        return shouldTakeScreenshot(viewSecure)
    }
}
