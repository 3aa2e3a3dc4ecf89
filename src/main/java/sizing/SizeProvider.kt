package sizing

/** Gives a size, suspending until it is known. */
interface SizeProvider {
    suspend fun size(): Any?
}
