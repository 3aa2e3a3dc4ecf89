package app.json

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONObject

/** Runs the tasks that write JSON records, one at a time, off the caller's thread; [records] holds what they wrote, in order. */
class JsonTaskQueue {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    val records: MutableList<JSONObject> = java.util.Collections.synchronizedList(ArrayList())
}
