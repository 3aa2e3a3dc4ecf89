package storage

/** Gives the URL that an events bucket is sent to. */
interface EventUrlGenerator {
    fun urlFor(endpoint: String): String
}
