package app.size

/** Gives the size that an image request loads at. */
internal interface SizeResolver {
    suspend fun size(): Size
}
