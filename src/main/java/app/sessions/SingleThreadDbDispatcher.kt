/*
 * Serializes SQLite access onto one executor thread. Construction queues a DispatcherRunnable that
 * records that thread as dbThread, and bail queues another that clears and closes the database on
 * the same thread. execute and executeWithDefault run a block inline when already on dbThread;
 * otherwise they submit a task and wait for it. Both log failures instead of throwing them.
 * ensureDatabase opens the database lazily on that thread and, after a failed open, refuses to
 * retry for five seconds.
 */
package app.sessions

import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import heap.DbDispatcher
import app.sessions.DbTaskCallable
import logging.ErrorLogger
import tasks.DbTaskRunnable
import app.tasks.ThreadFactoryBuilder
import java.util.concurrent.Executors

/** Executes all database operations on a single background thread to guarantee serial access. */
class SingleThreadDbDispatcher(
    private val openDatabase: () -> SQLiteDatabase,
) : DbDispatcher {

    /**
     * With a single worker, tasks run in submission order, so the init task that sets dbThread
     * finishes before any task submitted after construction.
     */
    private val executor = Executors.newSingleThreadExecutor(ThreadFactoryBuilder(1))

    /**
     * database, openFailure and nextOpenAttemptTime are written only by ensureDatabase and the
     * bail task, both on the executor thread.
     */
    var database: SQLiteDatabase? = null
    private var openFailure: Throwable? = null
    private var nextOpenAttemptTime = 0L

    /**
     * Volatile because threads other than the worker read it to choose between running inline and
     * submitting.
     */
    @Volatile
    var dbThread: Thread? = null
    /**
     * Set before the bail task is queued, so calls arriving afterwards are refused at once instead
     * of queuing behind the close.
     */
    @Volatile
    private var bailed: Boolean = false

    init {
        executor.execute(DispatcherRunnable(this, type = 0))
    }

    override fun bail() {
        bailed = true
        executor.execute(DispatcherRunnable(this, type = 1))
    }

    internal fun ensureDatabase(logPrefix: String): SQLiteDatabase? {
        // Throws IllegalStateException when called from any other thread, which keeps the
        // unsynchronized fields confined to the worker.
        check(Thread.currentThread() == dbThread) { "ensureDbOnDbThread must only be called from the DB thread" }
        // Ensure dispatcher is not bailed. Return when it is, do not re-open the database after
        // bail has been requested.
        if (bailed) {
            return null
        }
        val existingDb = database
        if (existingDb != null && existingDb.isOpen) {
            return existingDb
        }
        // Example: a failed open at 1000 ms sets nextOpenAttemptTime to 6000. A call at 3000 logs
        // a 3000 ms wait and returns null, and a call at 6000 tries to open again.
        val now = SystemClock.elapsedRealtime()
        if (now < nextOpenAttemptTime) {
            ErrorLogger.log(
                6,
                "$logPrefix skipped: database unavailable. Next open attempt allowed in ${nextOpenAttemptTime - now} ms. Last failure=${openFailure?.message}",
                null
            )
            return null
        }

        val openResult = runCatching {
            openDatabase.invoke()
        }
        return openResult.fold(
            onSuccess = { opened ->
                database = opened
                openFailure = null
                nextOpenAttemptTime = 0L
                opened
            },
            onFailure = { failure ->
                database = null
                openFailure = failure
                nextOpenAttemptTime = now + DB_OPEN_BACKOFF_MS

                ErrorLogger.log(6, "$logPrefix failed to open database: ${failure.message}", null)
                null
            }
        )
    }

    fun execute(
        logPrefix: String,
        block: SQLiteDatabase.() -> Unit,
    ) {
        if (bailed) {
            ErrorLogger.log(6, "$logPrefix skipped: dispatcher has been bailed", null)
            return
        }
        // Running inline here is required, because waiting on a task submitted to this same
        // single-thread executor from its own thread would never finish.
        if (Thread.currentThread() === dbThread) {
            val db = ensureDatabase(logPrefix) ?: return
            runCatching {
                block.invoke(db)
            }.run {
                exceptionOrNull()?.let { failure ->
                    ErrorLogger.log(6, "$logPrefix failed: ${failure.message}", null)
                }
            }
            return
        }

        // future.get blocks the caller. An ExecutionException or an interruption is logged and
        // swallowed.
        val future = executor.submit(DbTaskRunnable(this, logPrefix, block))
        runCatching {
            future.get()
        }.run {
            exceptionOrNull()?.let { failure ->
                ErrorLogger.log(6, "$logPrefix failed: ${failure.message}", null)
            }
        }
    }

    fun <R : Any> executeWithDefault(
        logPrefix: String,
        default: R,
        block: SQLiteDatabase.() -> R,
    ): R {
        if (bailed) {
            ErrorLogger.log(6, "$logPrefix skipped: dispatcher has been bailed", null)
            return default
        }
        if (Thread.currentThread() === dbThread) {
            // A null database, which comes from bail or backoff, returns default just as a thrown
            // block does.
            val db = ensureDatabase(logPrefix) ?: return default
            return runCatching {
                block.invoke(db)
            }.onFailure { failure ->
                ErrorLogger.log(6, "$logPrefix failed: ${failure.message}", null)
            }.getOrDefault(default)
        }

        val future = executor.submit(DbTaskCallable(this, logPrefix, default, block))
        return runCatching {
            future.get()
        }.onFailure { failure ->
            ErrorLogger.log(6, "$logPrefix failed: ${failure.message}", null)
        }.getOrDefault(default)
    }

    companion object {
        private const val DB_OPEN_BACKOFF_MS: Long = 5_000
    }
}
