package pipeline

/** One step of the interaction pipeline: it takes a captured event and says whether it kept it. */
fun interface PipelineHandler {
    fun handle(event: Any): Boolean
}
