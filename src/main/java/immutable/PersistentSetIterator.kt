/*
 * Iterates either a persistent set's backing map or a GeneratorSequence, picked by the constructor
 * and recorded in mode. In map mode, current holds the next key, each map value links to the
 * following key through next, and state counts keys handed out. In sequence mode, values come
 * lazily from initial() and then nextFunction(previous), and state tracks whether current holds an
 * unconsumed value.
 */
package immutable

import sequences.GeneratorSequence
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class PersistentSetIterator<out T> : Iterator<T> {

    val mode: Int
    var current: Any?
    val source: Any
    /**
     * Sequence mode uses -2 for not started, -1 for current already returned, 0 for exhausted and
     * 1 for current ready; map mode stores the number of keys returned.
     */
    var state: Int

    constructor(current: Any?, source: Map<T, *>) {
        mode = 0
        this.current = current
        this.source = source
        this.state = 0
    }

    @SuppressWarnings("unchecked")
    constructor(source: GeneratorSequence<T>) {
        mode = 1
        this.source = source
        this.state = -2
        this.current = null
    }

    @SuppressWarnings("MagicNumber")
    fun advance() {
        source as GeneratorSequence<T & Any>
        val newCurrent =
            if (state == -2) {
                source.initial()
            } else {
                @Suppress("UNCHECKED_CAST")
                source.nextFunction(
                    current!! as (T & Any) // non-null by GeneratorSequence contract
                )
            }
        current = newCurrent
        state = if (newCurrent == null) 0 else 1
    }


    override fun hasNext(): Boolean =
        when (mode) {
            // Stops after size keys whatever the links say, so a 3-key map yields exactly three
            // keys.
            0 -> state < (source as Map<*, *>).size
            else -> {
                if (state < 0) advance()
                state == 1
            }
        }


    override fun next(): T {
        when (mode) {

            0 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                } else {
                    val currentKey = current as T
                    state++
                    val entry = (source as Map<T, SetEntry<T>>)[currentKey]
                        ?: throw ConcurrentModificationException(
                            "Hash code of an element ($currentKey) has changed after it was added to the persistent set."
                        )
                    current = entry.next
                    return currentKey
                }
            }

            else -> {
                if (state < 0) advance()
                if (state == 0) throw NoSuchElementException()
                val result = current
                result as T //type safety relies on GeneratorSequence contract
                // Setting -1 puts off computing the successor until the next hasNext or next call.
                state = -1
                return result
            }
        }
    }
}
