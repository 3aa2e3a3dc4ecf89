package engine

/** Makes a fresh, empty, modifiable list. */
interface ModelFactory {
    fun createEmptyList(): Any
}
