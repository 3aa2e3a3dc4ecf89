package app.media

import android.view.ViewTreeObserver
import debuglog.Logger
import screenshot.SnapshotLruCache
import java.util.concurrent.ConcurrentHashMap

/**
 * Per-view screenshot state shared by the screenshot listeners: the pre-draw listener of each
 * view id, the cached screenshotters by view id, and the logger they report to.
 */
internal class SnapshotCache {
    val preDrawListeners: Any = ConcurrentHashMap<Long, ViewTreeObserver.OnPreDrawListener>()
    val snapshots: Any = SnapshotLruCache(this)
    val logger: Any = Logger("ViewSnapshot")
}
