package app.watch

import app.util2.Debouncer

/**
 * Watches one scrolling container (a view or a Compose scroll state) and reports its scroll
 * position to [listener] once scrolling has paused for the debouncer's delay. The scroll watcher
 * controller sets the listener (exposure) and the heatmap id; the tap resolver reads the offsets
 * to turn screen positions into content positions.
 */
abstract class DebouncedWatcher(val debouncer: Debouncer) {
    /** Gets (scrollX, scrollY, report time in ms); null while nobody listens. */
    @Volatile
    var listener: ((Int, Int, Long) -> Unit)? = null

    /** The first scroll container of the screen. */
    var isPrimary = false

    /** The id heatmap positions inside this container are reported under. */
    var heatmapId: String? = null

    val ref: String?
        get() = heatmapId

    /** False once detached: the resolver then skips this container. */
    @Volatile
    var active = true

    @Volatile
    var lastScrollTimestamp = 0L

    @Volatile
    var lastReportTimestamp = 0L

    /** Offset added to the measured one (content above the measured items). */
    open val baseScrollOffset: Int
        get() = 0

    open fun computeScrollOffset(): Int = 0

    open fun getScrollOffset(): Int = baseScrollOffset + computeScrollOffset()

    open fun getSpanCount(): Int = 0

    open fun getScrollX(): Int = 0

    open fun getScrollY(): Int = getScrollOffset()

    fun offsetX(): Int = getScrollX()

    fun offsetY(): Int = getScrollY()

    /** A scroll not reported yet: positions read now belong to content that is still moving. */
    fun isDiscardable(): Boolean = lastScrollTimestamp > lastReportTimestamp

    open fun notifyChanged() = scheduleReport()

    /** Stamps the scroll and reports it once no further scroll came for the debounce delay. */
    fun scheduleReport() {
        lastScrollTimestamp = System.currentTimeMillis()
        debouncer.schedule(this, ::report)
    }

    /** Reports the current position at once (after the listener changed). */
    fun refresh() {
        debouncer.cancel(this)
        report()
    }

    private fun report() {
        val now = System.currentTimeMillis()
        lastReportTimestamp = now
        if (active) listener?.invoke(getScrollX(), getScrollY(), now)
    }

    open fun reset() {
        debouncer.cancel(this)
        lastScrollTimestamp = 0L
        lastReportTimestamp = 0L
    }

    open fun detach() {
        active = false
        listener = null
        reset()
    }
}
