package app.gestures

import android.app.Application
import android.os.IBinder
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import app.analytics3.ScreenViewBehavior
import app.analytics3.SessionExtendPolicy
import app.debuglog.Logger2
import app.viewnodes.BoundedTreeNode
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference
import java.util.Date

/** Which views a touch may land on. */
fun interface ViewFilter {
    fun accept(view: View): Boolean
}

/** Makes the node tree of a view hierarchy, each node with its bounds on screen. */
class NodeFactory {
    fun createNode(view: View): BoundedTreeNode {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val bounds = android.graphics.Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        val children = if (view is android.view.ViewGroup) (0 until view.childCount).map { createNode(view.getChildAt(it)) } else emptyList()
        return BoundedTreeNode(view, bounds, children)
    }
}

/** Finds touch targets by walking the views themselves. */
class ViewScanner(val viewFilter: ViewFilter)

/** Finds touch targets on a node tree built first (the simplified snapshots). */
class SimplifiedScanner(val viewFilter: ViewFilter, val nodeFactory: NodeFactory)

/** What a gesture processor and each of its recognizers work with. */
class GestureComponents(
    val application: Application,
    val stateStore: Any?,
    val viewScanner: ViewScanner,
    val simplifiedScanner: SimplifiedScanner,
    val primaryConfig: Any?,
    val secondaryConfig: Any?,
    val primaryResolver: Any?,
    val secondaryResolver: Any?,
    val screenTracker: Any?,
    val scheduler: Any?,
)

/** One gesture's work: resolving its target two ways, each in a job of its own. */
class GestureSession(val primaryJob: Job, val secondaryJob: Job)

/** Starts gesture sessions. */
class GestureSessions {
    fun startSession(channel: ScreenViewBehavior, settings: Any?, date: Date, policy: SessionExtendPolicy): GestureSession =
        GestureSession(Job(), Job())
}

/** Turns the glass's touches into gestures: one recognizer per gesture, replaced after each up. */
class TouchGestureProcessor(val components: GestureComponents, val sessionSettings: Any? = null) {
    val logger = Logger2("GestureProcessor")
    val eventTracker = GestureSessions()

    @Volatile
    var session: GestureSession? = null

    var gestureRecognizer: GestureRecognizer = GestureRecognizer(
        components.application, components.stateStore, components.viewScanner, components.simplifiedScanner,
        components.primaryConfig, components.secondaryConfig, components.primaryResolver, components.secondaryResolver,
        components.screenTracker, components.scheduler,
    ).also { it.processor = this }
}

/**
 * Recognizes one gesture: where and when it went down, the views under that point, its velocity,
 * and where and when it went up.
 */
class GestureRecognizer(
    val application: Application,
    val featureFlags: Any?,
    val viewScanner: ViewScanner,
    val simplifiedScanner: SimplifiedScanner,
    val primaryConfig: Any?,
    val secondaryConfig: Any?,
    val primaryResolver: Any?,
    val secondaryResolver: Any?,
    val screenTracker: Any?,
    val scheduler: Any?,
) {
    var processor: TouchGestureProcessor? = null
    var windowTokenRef: WeakReference<IBinder>? = null
    var simplifiedTargets: List<Any?>? = null
    var targetCollector: MutableList<Any?>? = null
    var velocityTracker: VelocityTracker? = null

    var downX = 0f
        private set
    var downY = 0f
        private set

    /** When the gesture went down; Long.MIN_VALUE until then. */
    var downTime = Long.MIN_VALUE
        private set

    var upX = 0f
        private set
    var upY = 0f
        private set
    var upTime = Long.MIN_VALUE
        private set

    /** The velocity at the up, in pixels per second. */
    var velocityX = 0f
        private set
    var velocityY = 0f
        private set

    fun reset() {
        velocityTracker?.recycle()
        velocityTracker = null
        windowTokenRef = null
        simplifiedTargets = null
        targetCollector = null
        downX = 0f
        downY = 0f
        downTime = Long.MIN_VALUE
        upTime = Long.MIN_VALUE
    }

    fun recordDown(event: MotionEvent) {
        downX = event.rawX
        downY = event.rawY
        downTime = event.eventTime
        velocityTracker = VelocityTracker.obtain().also { it.addMovement(event) }
    }

    fun recordUp(event: MotionEvent) {
        upX = event.rawX
        upY = event.rawY
        upTime = event.eventTime
        velocityTracker?.let {
            it.addMovement(event)
            it.computeCurrentVelocity(1000)
            velocityX = it.xVelocity
            velocityY = it.yVelocity
            it.recycle()
        }
        velocityTracker = null
    }
}
