package filters

import pipeline.PipelineHandler

/** The last capture step: it lets every event through. */
class DefaultCaptureHandler : PipelineHandler {
    override fun handle(event: Any): Boolean = true
}
