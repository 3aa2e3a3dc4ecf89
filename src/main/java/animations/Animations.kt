package animations

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.MotionDurationScale
import state.MutableValue
import kotlin.coroutines.CoroutineContext

/** A snapshot-backed value that animations write through setValue. */
class AnimatedCell(initial: Any?) {
    private val state = mutableStateOf(initial)

    val value: Any? get() = state.value

    fun setValue(newValue: Any?) {
        state.value = newValue
    }
}

/** A frame of a running animation: its animated value, and a way to stop it. */
class AnimationFrame(@JvmField val animatedValue: MutableValue, private val onCancel: () -> Unit) {
    @JvmField
    var isRunning = true

    fun cancel() {
        if (isRunning) {
            isRunning = false
            onCancel()
        }
    }
}

/** How one animation runs: the value it ends at, its value at a play time and when it is done. */
interface AnimationSpecOf {
    val target: Any?

    fun valueAt(playTimeNanos: Long): Any?

    fun isFinishedAt(playTimeNanos: Long): Boolean
}

/** Whether an animation is being played by hand (seeking) rather than by the clock. */
class PlayState {
    @JvmField
    val active = AnimatedCell(false)
}

/**
 * One animation of a group: its [spec], the state its value goes to, and its place in the
 * group's time ([startOffset]); [resetStart] makes it start over on the next frame.
 */
class ChildAnimation(@JvmField val spec: AnimationSpecOf, @JvmField val valueState: AnimatedCell) {
    @JvmField
    var resetStart = true

    @JvmField
    var startOffset = 0L

    @JvmField
    var finished = false

    @JvmField
    val playState = PlayState()
}

/** The animations of a group, in an array that may hold more slots than [size]. */
class AnimationList {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size = 0

    fun add(animation: ChildAnimation) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = animation
    }
}

/** Animations run together on one clock: started at [startTime], [running] while any is unfinished. */
class AnimationGroup {
    @JvmField
    var startTime = Long.MIN_VALUE

    @JvmField
    val animations = AnimationList()

    @JvmField
    val running = AnimatedCell(false)
}

/** The animation duration scale a coroutine runs with. */
object AnimationScales {
    /** The context's MotionDurationScale factor, 1 when it has none. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
