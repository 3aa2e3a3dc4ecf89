package net.rallazo

/** What a tagged adapter carries when a finished task should refresh [owner]. */
class TaggedPayload(@JvmField val owner: Owner) {
    /** Reloads what it shows. */
    fun interface Owner {
        fun refresh()
    }
}
