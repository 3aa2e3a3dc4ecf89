package app.concurrent

import android.database.sqlite.SQLiteDatabase
import app.tasks.LazyDatabase

/**
 * A database block queued on LazyDatabase's worker by DatabaseAccessor.runDbBlock: it runs the
 * block on the opened database and hands a failure to the accessor's error handler, on the
 * worker thread, as runDbBlock does when it is already on that thread.
 */
class DbTaskRunnable(
    private val database: LazyDatabase,
    private val block: (SQLiteDatabase) -> Unit,
    private val exceptionHandler: (Throwable, SQLiteDatabase) -> Unit,
) : Runnable {
    override fun run() {
        val db = database.getDatabase()
        try {
            block(db)
        } catch (error: Throwable) {
            exceptionHandler(error, db)
        }
    }
}
