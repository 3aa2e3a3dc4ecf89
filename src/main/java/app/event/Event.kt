package app.event

import app.runtime.Logger2

/**
 * A gesture or screen event of the heatmap log, made from its builder; [log] writes one line
 * that describes it to the SDK's log.
 */
abstract class Event(builder: Any?) {
    protected val logger = Logger2

    abstract fun log()
}
