package screenshot

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** Where a view lies inside the area being captured, and how it is turned. */
class ViewBounds(val rect: Rect, val rotation: Float)

/** Works out the part of a view (at its position and size) that lies inside the capture's clip. */
class RectCalculator {
    fun computeBounds(
        left: Int, top: Int, width: Int, height: Int,
        clipLeft: Int, clipTop: Int, clipWidth: Int, clipHeight: Int,
    ): ViewBounds {
        val rect = Rect(left, top, left + width, top + height)
        // Outside the clip the view keeps its position with no size.
        if (!rect.intersect(clipLeft, clipTop, clipLeft + clipWidth, clipTop + clipHeight)) rect.set(left, top, left, top)
        return ViewBounds(rect, 0f)
    }
}

/** Writes a view (and, when asked, its children) as text for the debug dump. */
class ViewDumper {
    fun dump(view: View, out: StringBuilder, recursive: Boolean) {
        out.append(view.javaClass.name).append('{').append(Integer.toHexString(System.identityHashCode(view)))
        if (view.id != View.NO_ID) out.append(" id=").append(view.id)
        out.append(' ').append(view.left).append(',').append(view.top).append('-').append(view.right).append(',').append(view.bottom)
        if (view.visibility != View.VISIBLE) out.append(" visibility=").append(view.visibility)
        out.append('}')
        if (recursive && view is ViewGroup) {
            for (index in 0 until view.childCount) {
                out.append('\n')
                dump(view.getChildAt(index), out, true)
            }
        }
    }
}

/** What the session replay asks of its bridge while it builds the view tree. */
class NorlaVoBridgeInterface(val dumper: ViewDumper = ViewDumper())

/** Views being animated, by identity, while the replay follows them (held weakly). */
class ViewRefRegistry {
    val trackedViews: MutableMap<Long, WeakReference<View>> = ConcurrentHashMap()
}

/** What a cross-platform layer tells the replay of its views: an offset, and data to send with the view. */
class ViewExtra(val x: Int, val y: Int, val extraData: Any?) {
    operator fun component1() = x
    operator fun component2() = y
}

object ViewExtras {
    private val extras = WeakHashMap<View, ViewExtra>()

    @JvmStatic
    fun register(view: View, extra: ViewExtra) {
        synchronized(extras) { extras[view] = extra }
    }

    @JvmStatic
    fun lookup(view: View): ViewExtra? = synchronized(extras) { extras[view] }

    /** Whether the view is being animated: a running animation or a transient state. */
    @JvmStatic
    fun isViewAnimating(view: View): Boolean {
        val animation = view.animation
        return (animation != null && animation.hasStarted() && !animation.hasEnded()) || view.hasTransientState()
    }
}
