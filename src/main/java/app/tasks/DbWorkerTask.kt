package app.tasks

import android.database.sqlite.SQLiteDatabase
import app.database.DbWorker
import java.util.concurrent.Callable

/** Runs [query] on the database thread; a failure is handed to [onError], whose result is returned. */
class DbWorkerTask<T>(
    private val worker: DbWorker,
    private val query: (SQLiteDatabase) -> T,
    private val onError: (Throwable, SQLiteDatabase) -> T,
) : Callable<T> {
    override fun call(): T {
        val db = worker.database()
        return try {
            query(db)
        } catch (error: Exception) {
            onError(error, db)
        }
    }
}
