/*
 * Runs blocks against a SQLite database on a worker thread and recovers from failures: runDbBlock
 * runs or queues a block, and any error goes through DatabaseBlockLambda to handleDbException,
 * which retries once when storage is full, deletes the file when it is corrupt, and otherwise only
 * logs.
 */
package app.database

import app.concurrent.DbTaskRunnable
import app.lambdas.DispatchLambda
import java.util.concurrent.ExecutorService
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteFullException
import app.runtime.Logger2
import app.tasks.DatabaseHelper
import app.tasks.LazyDatabase

class DatabaseAccessor(context: Context) {
	val dbHelper = DatabaseHelper(context, "com.solraren.db", null, 1)
	private val dbExecutor: LazyDatabase = LazyDatabase(DispatchLambda(17, this))
	/** The database worker, for callers that run queries on its thread themselves. */
	val worker: DbWorker get() = DbWorker(dbExecutor)
	private val context = context
	/**
	 * Age cutoff: on a full database, the threshold passed to SdkStateUpdater is the current time
	 * minus this value.
	 */
	val maxAgeMillis: Long = 604800000L
	
	/**
	 * Returns defaultValue, except when storage is full and the single retry of block succeeds.
	 */
	fun <T> handleDbException(
		throwable: Throwable,
		tag: String,
		db: SQLiteDatabase,
		defaultValue: T,
		block: (SQLiteDatabase) -> T
	): T {
		Logger2.error("$tag failed: ${throwable.message}")
		when (throwable) {
			is SQLiteFullException -> {
				val threshold = System.currentTimeMillis() - maxAgeMillis
				runCatching {
					SdkStateUpdater(threshold, 0)(db)
				}.exceptionOrNull()?.let {
					Logger2.error("pruneStaleData failed: ${it.message}")
				}
				val result = runCatching {
					block(db)
				}
				result.exceptionOrNull()?.let {
					Logger2.error("Retry after DB full failed: ${it.message}")
				}
				return result.getOrDefault(defaultValue)
			}
			
			is SQLiteDatabaseCorruptException -> {
				Logger2.debug("Deleting corrupt database file.")
				// The helper is closed before its file is deleted, and no retry follows, so the
				// caller gets defaultValue.
				dbHelper.close()
				val databasePath = context.getDatabasePath(dbHelper.databaseName)
				val fileDeleted = runCatching {
					SQLiteDatabase.deleteDatabase(databasePath)
				}
				fileDeleted.exceptionOrNull()?.let {
					Logger2.error("Deletion of database file failed: ${it.message}")
				}
				if (!fileDeleted.getOrDefault(false)) {
					Logger2.error("Failed to delete corrupt database file")
				}
			}
		}
		return defaultValue
	}
	
	fun runDbBlock(
		tag: String,
		block: (SQLiteDatabase) -> Unit
	) {
		val exceptionHandler = DatabaseBlockLambda(this, tag, block)
		val executor = dbExecutor

		// Already on the database thread: run directly instead of queueing and waiting on ourselves.
		if (Thread.currentThread() === executor.overlayRect) {
			// Errors from block, and from the handler itself, are swallowed here, so runDbBlock
			// does not rethrow them to its caller.
			runCatching {
				block(executor.getDatabase())
			}.exceptionOrNull()?.let { error ->
				runCatching {
					exceptionHandler(error, executor.getDatabase())
				}
			}
		} else {
			val future = (executor.worker as ExecutorService).submit(DbTaskRunnable(executor, block, exceptionHandler))
			runCatching {
				// Blocks the caller until the worker finishes, and a failure surfaced by get goes
				// to the same handler.
				future.get()
			}.exceptionOrNull()?.let { error ->
				runCatching {
					exceptionHandler(error, executor.getDatabase())
				}
			}
		}
	}
}
