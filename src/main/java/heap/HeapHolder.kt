package heap

import io.heap.core.Heap

/** Holds the analytics SDK's API once it is made; [lock] guards its making. */
object HeapHolder {
    @JvmField
    val lock = Any()

    @Volatile
    var api: Heap.HeapApi? = null
        private set

    /** Keeps the API; the first one handed in stays. */
    @JvmStatic
    fun initialize(api: Heap.HeapApi) {
        synchronized(lock) { if (this.api == null) this.api = api }
    }
}
