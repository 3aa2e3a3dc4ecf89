/*
 * Writes one user property row, with the class acting as a function over the database and kind
 * choosing the action: kind 0 inserts a new unsent property unless an identical row already
 * exists, and kind 1 marks matching rows as sent. During the insert, SQL errors are swallowed and
 * any other failure is rethrown as UploadStoppedException.
 */
package app.sessions

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.shim.UploadStoppedException
import app.debuglog.ErrorLogger

// For kind 1 the fields hold, in order, the environment id, user id, name and value.
class UserPropertyWriter(
    val kind: Int,
    val name: String,
    val environmentId: String,
    val userId: String,
    val value: String
) : (SQLiteDatabase) -> Unit {
    override fun invoke(db: SQLiteDatabase) {
        when (kind) {
            0 -> {
                val values = ContentValues()
                values.put("name", name)
                values.put("environment_id", environmentId)
                values.put("user_id", userId)
                values.put("value", value)
                values.put("has_been_sent", java.lang.Boolean.FALSE)
                // Only the kind 0 path is wrapped, so an SQLException from the kind 1 update
                // reaches the caller.
                val result = runCatching {
                    val queryNumEntries = DatabaseUtils.queryNumEntries(
                        db, "user_properties",
                        "name=? AND environment_id=? AND user_id=? AND value=?",
                        arrayOf(name, environmentId, userId, value)
                    )
                    var inserted = false
                    // The count matches all four columns, so a property with the same name but a
                    // new value is still inserted; conflict mode 5 is
                    // SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a table constraint
                    // is replaced.
                    if (queryNumEntries == 0L) {
                        if (db.insertWithOnConflict(
                                "user_properties",
                                null, values, 5) != -1L
                        ) {
                            inserted = true
                        }
                    } else {
                        ErrorLogger.error(
                            "Encountered an error while inserting user property.",
                            null, null, 6)
                    }
                    inserted
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // An SQLException is dropped here and the call returns normally.
                    if (error !is SQLException) {
                        throw UploadStoppedException(
                            "Unexpected error writing user properties to database.",
                            error)
                    }
                }
            }

            else -> {
                val values = ContentValues()
                values.put("has_been_sent", java.lang.Boolean.TRUE)
                // Every row that matches the four values is flagged, so duplicate rows are all
                // marked sent.
                db.update(
                    "user_properties", values,
                    "environment_id=? AND user_id=? AND name=? AND value=?",
                    arrayOf(name, environmentId, userId, value)
                )
            }
        }
    }
}
