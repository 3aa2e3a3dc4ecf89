package tasks

import android.database.sqlite.SQLiteDatabase
import app.sessions.SingleThreadDbDispatcher
import logging.ErrorLogger

/**
 * A block that SingleThreadDbDispatcher.execute queues on its DB thread: it runs on the
 * dispatcher's database, as execute does inline on that thread; failures are logged.
 */
class DbTaskRunnable(
    private val dispatcher: SingleThreadDbDispatcher,
    private val logPrefix: String,
    private val block: SQLiteDatabase.() -> Unit,
) : Runnable {
    override fun run() {
        val db = dispatcher.ensureDatabase(logPrefix) ?: return
        runCatching { block.invoke(db) }.exceptionOrNull()?.let { failure ->
            ErrorLogger.log(6, "$logPrefix failed: ${failure.message}", null)
        }
    }
}
