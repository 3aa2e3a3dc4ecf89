package app.sessions

import android.database.sqlite.SQLiteDatabase
import logging.ErrorLogger
import java.util.concurrent.Callable

/**
 * A block that SingleThreadDbDispatcher.executeWithDefault queues on its DB thread: its result, or
 * [default] when the database is unavailable or the block throws (the failure is logged).
 */
class DbTaskCallable<R : Any>(
    private val dispatcher: SingleThreadDbDispatcher,
    private val logPrefix: String,
    private val default: R,
    private val block: SQLiteDatabase.() -> R,
) : Callable<R> {
    override fun call(): R {
        val db = dispatcher.ensureDatabase(logPrefix) ?: return default
        return runCatching { block.invoke(db) }.onFailure { failure ->
            ErrorLogger.log(6, "$logPrefix failed: ${failure.message}", null)
        }.getOrDefault(default)
    }
}
