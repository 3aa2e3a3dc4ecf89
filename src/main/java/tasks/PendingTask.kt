package tasks

import java.util.concurrent.CompletableFuture

/** A result that is not there yet. */
class PendingTask : CompletableFuture<Any?>()
