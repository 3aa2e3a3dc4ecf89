package progress

/** Gives the current progress of an indicator. */
fun interface ProgressSource {
    fun current(): Any
}
