package tracing

/** Writes out the traces it holds; the tag names the tracer, null for none. */
interface TraceFlusher {
    fun flush()

    fun getTag(): String?
}

/** Trims a stack trace, dropping repeated runs of frames. */
interface StackTraceTrimmer {
    fun dedupeStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
