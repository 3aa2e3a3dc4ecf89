package sampling

/** A value sampled over time: [read] takes the raw reading, [convert] turns it into the value sent (null ends the sampling). */
interface ValueSource {
    fun read(): Any?

    fun convert(raw: Any?): Any?
}
