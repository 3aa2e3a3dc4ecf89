package sizing

import awaiting.SuspendCallback

/** Gives a size once it is known, resuming [continuation] with it when that is later. */
interface SizeProvider {
    fun size(continuation: SuspendCallback): Any?
}
