package tasks

import java.util.concurrent.CompletableFuture

/** A result that is not there yet; posted as a task, it completes when it runs. */
class PendingTask : CompletableFuture<Any?>(), Runnable {
    override fun run() {
        complete(null)
    }
}
