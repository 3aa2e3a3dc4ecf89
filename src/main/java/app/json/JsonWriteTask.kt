package app.json

import org.json.JSONObject

/** Appends [json] to [queue]'s records; it runs on the queue's executor. */
class JsonWriteTask(private val queue: JsonTaskQueue, private val json: JSONObject) : Runnable {
    override fun run() {
        queue.records.add(json)
    }
}
