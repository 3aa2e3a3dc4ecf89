package tracking

import java.util.BitSet

/** Marks which of [size] entries were changed. */
class MutationDetector(val size: Int) {
    private val mutated = BitSet(size)

    fun markMutated(index: Int) {
        mutated.set(index)
    }

    fun isMutated(index: Int): Boolean = mutated.get(index)
}
