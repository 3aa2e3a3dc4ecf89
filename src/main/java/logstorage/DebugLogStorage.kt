package logstorage

import app.push.tasks.DeviceUpdateHandler
import app.util2.FileStorage
import kotlinx.coroutines.CoroutineScope
import system.SystemInstantiable
import java.text.DateFormat

/**
 * The SDK's debug log storage: the log buffer half of DeviceUpdateHandler (log, flush), which
 * keeps the lines in its fields: the buffer in entries, the threshold in limit, the file storage in
 * target, the file's path in pathOrTask, the write scope in scopeOrBaseDelay and the date format in
 * formatter.
 */
typealias DebugLogStorage = DeviceUpdateHandler

var DebugLogStorage.fileStorageUtil: FileStorage
    get() = target as FileStorage
    set(value) { target = value }

var DebugLogStorage.systemInstantiable: SystemInstantiable
    get() = handler as SystemInstantiable
    set(value) { handler = value }

var DebugLogStorage.coroutineScope: CoroutineScope
    get() = scopeOrBaseDelay as CoroutineScope
    set(value) { scopeOrBaseDelay = value }

/** Lines kept in the buffer before log writes them to the file. */
var DebugLogStorage.flushToDiskThreshold: Int
    get() = limit
    set(value) { limit = value }

var DebugLogStorage.maxLogCount: Int
    get() = retryCount
    set(value) { retryCount = value }

var DebugLogStorage.dateFormat: DateFormat
    get() = formatter as DateFormat
    set(value) { formatter = value }

@Suppress("UNCHECKED_CAST")
var DebugLogStorage.logBuffer: ArrayList<String>
    get() = entries as ArrayList<String>
    set(value) { entries = value }

var DebugLogStorage.logFilePath: String
    get() = pathOrTask as String
    set(value) { pathOrTask = value }
