package workdata

import androidx.work.Data
import androidx.work.Logger

/** A work request's input or output data, read as its key-value map. */
class WorkPayload(val data: Data) {
    val values: Map<String, Any?> get() = data.keyValueMap
}

/** WorkManager's logger. */
object WorkLogger {
    @JvmStatic
    fun get(): Logger = Logger.get()
}

object PayloadSerialization {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("Data")
}
