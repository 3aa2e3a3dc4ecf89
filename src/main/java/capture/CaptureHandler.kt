package capture

import pipeline.PipelineHandler

/**
 * A capture step of the interaction pipeline. Built with a store, it keeps each event there
 * ([kind] 0 for the primary capture, 1 for the secondary one); built with several handlers, it
 * hands each event to all of them and keeps it when one of them did.
 */
class CaptureHandler private constructor(
    private val store: CaptureStore?,
    private val kind: Int,
    private val handlers: Array<PipelineHandler>,
) : PipelineHandler {

    constructor(store: CaptureStore, kind: Int) : this(store, kind, emptyArray())

    constructor(handlers: Array<PipelineHandler>) : this(null, -1, handlers)

    override fun handle(event: Any): Boolean {
        if (store != null) {
            store.add(event)
            return true
        }
        var kept = false
        for (handler in handlers) {
            kept = handler.handle(event) or kept
        }
        return kept
    }
}
