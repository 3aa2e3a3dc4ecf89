package app.callbacks

import android.database.sqlite.SQLiteDatabase
import app.database.DatabaseAccessor
import events.ScreenviewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** A failed pending-events read goes to the accessor's error handling; nothing can be read then. */
class DbErrorFallback(
    private val accessor: DatabaseAccessor,
    private val query: (SQLiteDatabase) -> Flow<ScreenviewEvent>,
) : (Throwable, SQLiteDatabase) -> Flow<ScreenviewEvent> {
    override fun invoke(error: Throwable, db: SQLiteDatabase): Flow<ScreenviewEvent> =
        accessor.handleDbException(error, "getPendingEvents", db, emptyFlow(), query)
}
