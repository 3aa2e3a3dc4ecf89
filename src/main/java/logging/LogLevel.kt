package logging

import io.heap.core.Heap

/** How serious a logged message is; the order decides how it is reported. */
enum class LogLevel {
    INFO, WARN, ERROR;

    /** The analytics SDK's level of the same name. */
    fun toHeapLogLevel(): Heap.LogLevel = Heap.LogLevel.valueOf(name)
}
