/*
 * Walks a ViewLight tree and collects a Rect for each node that passes the checks, shifted up by
 * the device's vertical offset, and also hands out a lazily created Logger. Each constructor
 * prepares one use: the DeviceInfo one puts the info into lock, which collectRects casts back, and
 * the no-argument one sets a monitor object and the logger name that getLogger needs.
 */
package app.runner

import android.graphics.Rect
import app.graphics.ViewLight
import app.network.detection.DeviceInfo
import java.util.logging.Logger

// The fields hold either device info with a list, or a lock with a lazily created logger.
internal class ViewBoundsCollector {

    var lock: Any?
    @Volatile private var _logger: Any? = null
    private var loggerName: Any? = null

    constructor() {
        lock = Any()
        loggerName = ViewBoundsCollector::class.java.name
    }

    constructor(deviceInfo: DeviceInfo) {
        lock = deviceInfo
        _logger = emptyList<Any>()
    }

    @Suppress("NestedBlockDepth", "MaxLineLength")
    fun collectRects(
        view: ViewLight,
        rects: ArrayList<Rect>,
    ) {
        // A rect is added only for nodes with no isOnKeyPreIme children, onGetDate true,
        // isOnKeyDown true and onDisplayMenu false.
        if (view.onGetDate == true && view.isOnKeyPreIme.isEmpty() && view.isOnKeyDown && !view.onDisplayMenu) {
            val x = view.x
            val y = view.y
            // Example: x=10, y=100, width=50, height=20 and verticalOffset=24 give Rect(10, 76,
            // 60, 96).
            rects.add(Rect(x, y - (lock as DeviceInfo).verticalOffset, x + view.width, y + view.height - (lock as DeviceInfo).verticalOffset))
        }

        // Recursion is depth-first, and every level appends into the same list.
        view.isOnKeyPreIme.forEach { child ->
            collectRects(child, rects)
        }
    }

    fun getLogger(): Logger {
        // Double-checked locking: the volatile read skips the lock once the logger exists, and the
        // second check under the lock keeps a single Logger.
        return _logger as Logger? ?: synchronized(lock!!) {
            _logger as Logger? ?: Logger.getLogger(loggerName as String).also { _logger = it }
        }
    }
}
