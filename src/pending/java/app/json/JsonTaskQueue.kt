package app.json

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs the tasks that write JSON records, one at a time, off the caller's thread. */
class JsonTaskQueue {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
