package pool

/** Clears a pooled object before it goes back to its pool. */
interface Resetter {
    fun reset(value: Any?)
}
