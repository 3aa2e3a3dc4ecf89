package app.tasks

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The SDK's event store: one row per tracked event that is waiting for upload, with the batch
 * header it belongs to, its screen view, the event itself (as a one-event batch), its kind and
 * its time in epoch milliseconds.
 */
class DatabaseHelper(
    context: Context,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int,
) : SQLiteOpenHelper(context, name, factory, version) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS pending_events (" +
                "batch_header BLOB NOT NULL, " +
                "screenview_info BLOB, " +
                "event_in_batch BLOB NOT NULL, " +
                "event_type INTEGER NOT NULL, " +
                "timestamp INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
