package executors

import futures.CompletableResult
import java.util.concurrent.CompletableFuture

/** The future of a task handed to an executor. */
class TaskFuture : CompletableFuture<Any?>(), CompletableResult
