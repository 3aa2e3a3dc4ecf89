package gestures

import android.app.Activity
import android.os.Handler
import android.util.SparseArray
import android.view.MotionEvent
import android.view.ViewGroup
import touchpoints.TouchPoint
import java.lang.ref.WeakReference
import java.util.function.Consumer

/** Records the trails of a gesture's pointers and forwards the touch events on. */
class GestureRecorder(val trailCollector: TrailCollector, val touchForwarder: TouchForwarder)

/** Each pointer's last position, by pointer id. */
class PointerTracker {
    var activePointers: SparseArray<*> = SparseArray<TouchPoint>()

    fun record(pointerId: Int, x: Int, y: Int, timestamp: Long) {
        @Suppress("UNCHECKED_CAST")
        (activePointers as SparseArray<TouchPoint>).put(pointerId, TouchPoint(pointerId, x, y, timestamp))
    }
}

/** Lets a task run at most once per [intervalMs] on [handler]. */
class Throttler(val intervalMs: Long, val handler: Any) {
    var lastRunAt = 0L
}

/** Collects a gesture's points; when posted it hands the last points to [sink]. */
class TrailCollector(val sink: Consumer<TouchPoint>, intervalMs: Long, handler: Handler) : Runnable {
    val pointerTracker = PointerTracker()
    val throttler = Throttler(intervalMs, handler)
    var lastPoints: List<Any?> = emptyList()

    override fun run() {
        val points = synchronized(this) { lastPoints }
        for (point in points) if (point is TouchPoint) sink.accept(point)
    }
}

/** Takes the forwarded touch events with the view group they happened in. */
fun interface TouchReceiver {
    fun dispatch(event: MotionEvent, group: ViewGroup?)
}

/** Forwards touch events to [receiver]; without a view group it uses the tracked activity's decor view. */
class TouchForwarder(val receiver: TouchReceiver) {
    var activityRef: WeakReference<Activity>? = null
}
