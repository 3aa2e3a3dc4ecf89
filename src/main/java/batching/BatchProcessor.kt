package batching

import batchmodel.EventBatch

/** Stores event batches. */
fun interface BatchStorage {
    fun store(batch: EventBatch)
}

/** Sends the stored batches. */
fun interface BatchDispatcher {
    fun flush()
}

/** Stores each batch, then has the stored ones sent; failures go to [logger]. */
class BatchProcessor(
    @JvmField val storage: BatchStorage,
    @JvmField val dispatcher: BatchDispatcher,
    @JvmField val logger: String,
)
