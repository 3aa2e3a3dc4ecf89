package sequences

import immutable.PersistentSetIterator

/**
 * The values that [initial] gives first and [nextFunction] computes each from the one before, until
 * either gives null; walked by PersistentSetIterator's generator mode.
 */
class GeneratorSequence<T>(
    val initial: () -> T?,
    val nextFunction: (T) -> T?,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = PersistentSetIterator(this)
}
