package app.sessions

import logging.ErrorLogger

class DispatcherRunnable(
    private val owner: SingleThreadDbDispatcher,
    private val type: Int,
) : Runnable {

    override fun run() {
        val db = owner.database
        // Type 0 records the worker thread; any other value closes the database. Closing on the
        // executor thread means it happens after all work queued before it.
        if (type != 0) {
            // BAIL execution path, close db on the execution thread
            owner.database = null
            if (db != null && db.isOpen) {
                val closeErr = runCatching { db.close() }
                val failureExc = closeErr.exceptionOrNull()
                // Close failures are logged, not thrown.
                if (failureExc != null) {
                    ErrorLogger.log(6, "Failed to close database on bail: ${failureExc.message}", null)
                }
            }
            return
        }
        // INIT execution path, record the worker thread
        owner.dbThread = Thread.currentThread()
    }
}
