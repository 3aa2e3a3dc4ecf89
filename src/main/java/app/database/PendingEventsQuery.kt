package app.database

import android.database.sqlite.SQLiteDatabase
import app.support3.AppUtils
import app.tasks.LazyDatabase
import events.ScreenviewEvent
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/** Reads every pending event, oldest row first. */
object PendingEventsQuery : (SQLiteDatabase) -> Flow<ScreenviewEvent> {
    override fun invoke(db: SQLiteDatabase): Flow<ScreenviewEvent> {
        val events = ArrayList<ScreenviewEvent>()
        db.rawQuery("SELECT rowid, * FROM pending_events ORDER BY rowid", null).use { cursor ->
            while (cursor.moveToNext()) {
                events.add(AppUtils.readEvent(cursor))
            }
        }
        return events.asFlow()
    }
}

/** The database's worker as the uploader uses it: its thread, its executor and the open database. */
class DbWorker(private val lazyDatabase: LazyDatabase) {
    val thread: Any? get() = lazyDatabase.overlayRect

    val executor: ExecutorService get() = lazyDatabase.worker as ExecutorService

    fun database(): SQLiteDatabase = lazyDatabase.getDatabase()
}
