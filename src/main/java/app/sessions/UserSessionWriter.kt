/*
 * Applies one of two writes for a user, chosen by the constructor that built it: the first inserts
 * a users row with both sent flags false and the creation date as epoch milliseconds, and the
 * second deletes a single session row. The invoke method casts payload back to Date only on the
 * insert path.
 */
package app.sessions

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.debuglog.ErrorLogger
import app.strings.ErrorReporter
import java.util.Date

class UserSessionWriter : (SQLiteDatabase) -> Unit {
    val kind: Int
    val environmentId: String
    val userId: String
    // Holds the identity for kind 0 and the session id for kind 1.
    val identity: String?
    val payload: Any

    constructor(environmentId: String, userId: String, identity: String?, creationDate: Date) {
        kind = 0
        this.environmentId = environmentId
        this.userId = userId
        this.identity = identity
        this.payload = creationDate
    }

    constructor(localStore: LocalStore, environmentId: String, userId: String, sessionId: String) {
        kind = 1
        payload = localStore
        this.environmentId = environmentId
        this.userId = userId
        this.identity = sessionId
    }

    override fun invoke(db: SQLiteDatabase) {
        when (kind) {
            0 -> {
                val date = payload as Date
                ErrorLogger.debug(
                    ErrorReporter.concat(
                        "User.writeToDb: Attempting to insert user - envId: ",
                        environmentId,
                        ", userId: ",
                        userId,
                        ", identity: "
                    ).append(identity).toString(), null, null, 6
                )
                val values = ContentValues()
                values.put("environment_id", environmentId)
                values.put("user_id", userId)
                // A null identity leaves the column out of the row, so the column gets whatever
                // the table supplies.
                if (identity != null) values.put("identity", identity)
                val notSent = java.lang.Boolean.FALSE
                values.put("has_sent_user", notSent)
                values.put("has_sent_identity", notSent)
                values.put("creation_date", date.time)
                // Conflict mode 4 is SQLiteDatabase.CONFLICT_IGNORE, so a clashing existing user
                // keeps its old values and the call still returns normally.
                db.insertWithOnConflict("users", null, values, 4)
            }

            else -> {
                // Here identity carries the session id, so only the row for that exact
                // environment, user and session is removed.
                db.delete(
                    "sessions", "environment_id=? AND user_id=? AND session_id=?",
                    arrayOf(environmentId, userId, identity)
                )
            }
        }
    }
}
