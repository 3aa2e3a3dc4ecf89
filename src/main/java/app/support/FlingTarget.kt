package app.support

/** A scrolling view that a fling of a generic motion (a rotary or mouse wheel) drives. */
interface FlingTarget {
    /** Starts a fling at [velocity]; false when there is nothing to fling. */
    fun fling(velocity: Float): Boolean

    /** How far one unit of the motion scrolls. */
    fun getVerticalScrollFactor(): Float

    fun stopScroll()
}
