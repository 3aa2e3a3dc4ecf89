/*
 * Prunes sessions and users from the database, always sparing the active environment, user and
 * session, and returns the (environment_id, user_id) pairs of the users it removes. Sessions are
 * deleted first, so the user queries see the reduced sessions table. Each user delete is preceded
 * by a SELECT with the same WHERE clause, so the list records exactly the rows that delete
 * removes. Date cutoffs are inlined as epoch milliseconds, and identifiers are bound as arguments.
 */
package app.sessions

import android.database.sqlite.SQLiteDatabase
import java.util.Date

class StaleSessionCleanup(
    private val activeEnvironmentId: String,
    private val activeUserId: String,
    private val activeSessionId: String,
    private val minLastMessageDate: Date,
    private val minUserCreationDate: Date,
) : (SQLiteDatabase) -> List<Pair<String, String>> {

    override fun invoke(db: SQLiteDatabase): List<Pair<String, String>> {
        // Before any user is collected, two deletes run. The first removes non-active sessions
        // whose last_event_date precedes minLastMessageDate. The second removes every non-active
        // session with no matching pending_messages row, whatever its age.
        val result = mutableListOf<Pair<String, String>>()

        // Delete stale sessions
        db.delete(
            "sessions",
            """
                last_event_date < ${minLastMessageDate.time}
                    AND NOT (environment_id=? AND user_id=? AND session_id=?)
                """.trimIndent(),
            arrayOf(activeEnvironmentId, activeUserId, activeSessionId)
        )

        // Delete sessions that do not have pending messages.
        db.delete(
            "sessions",
            """
                NOT (environment_id=? AND user_id=? AND session_id=?)
                    AND NOT EXISTS (
                        SELECT 1 FROM pending_messages
                        WHERE pending_messages.session_id=sessions.session_id
                            AND pending_messages.user_id=sessions.user_id
                            AND pending_messages.environment_id=sessions.environment_id
                    )
                """.trimIndent(),
            arrayOf(activeEnvironmentId, activeUserId, activeSessionId)
        )

        // Collect fully sent users that have no sessions left.
        db.rawQuery(
            """
                SELECT environment_id, user_id FROM users
                    WHERE NOT (environment_id=? AND user_id=?)
                        AND has_sent_user=1
                        AND (identity IS NULL OR has_sent_identity=1)
                        AND NOT EXISTS (
                            SELECT 1 FROM user_properties
                                WHERE users.environment_id=user_properties.environment_id
                                    AND users.user_id=user_properties.user_id
                                    AND user_properties.has_been_sent=0
                        )
                        AND NOT EXISTS (
                            SELECT 1 FROM sessions
                                WHERE users.environment_id=sessions.environment_id
                                    AND users.user_id=sessions.user_id
                        )
                """.trimIndent(),
            arrayOf(activeEnvironmentId, activeUserId)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Column indexes are looked up by name for each row. getColumnIndexOrThrow throws
                // IllegalArgumentException if a column is absent, which aborts the rest of invoke.
                val envId = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
                val userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
                // This round takes users that are fully sent (user flag set, identity absent or
                // sent, no unsent properties) and have no sessions left. Because the session
                // deletes ran first, a user whose last session was removed above qualifies here.
                result.add(envId to userId)
            }
        }
        // Delete those orphaned users
        db.delete(
            "users",
            """
                NOT (environment_id=? AND user_id=?)
                    AND has_sent_user=1
                    AND (identity IS NULL OR has_sent_identity=1)
                    AND NOT EXISTS (
                        SELECT 1 FROM user_properties
                            WHERE users.environment_id=user_properties.environment_id
                                AND users.user_id=user_properties.user_id
                                AND user_properties.has_been_sent=0
                    )
                    AND NOT EXISTS (
                        SELECT 1 FROM sessions
                            WHERE users.environment_id=sessions.environment_id
                                AND users.user_id=sessions.user_id
                    )
                """.trimIndent(),
            arrayOf(activeEnvironmentId, activeUserId)
        )

        // Collect old users that were never sent up or don't have sessions.
        db.rawQuery(
            """
                SELECT environment_id, user_id FROM users
                    WHERE NOT (environment_id=? AND user_id=?)
                        AND creation_date < ${minUserCreationDate.time}
                        AND (
                            has_sent_user=0
                            OR NOT EXISTS (
                                SELECT 1 FROM sessions
                                    WHERE users.environment_id=sessions.environment_id
                                        AND users.user_id=sessions.user_id
                            )
                        )
                """.trimIndent(),
            arrayOf(activeEnvironmentId, activeUserId)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Second round: users created before minUserCreationDate that either were never
                // sent or have no sessions. Example: with the cutoff at 1000, a user created at
                // 900 with has_sent_user=0 is collected even though sessions remain, while one
                // created at 1100 is kept.
                val envId = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
                val userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
                result.add(envId to userId)
            }
        }
        // Delete those old users
        db.delete("users", """
                NOT (environment_id=? AND user_id=?)
                    AND creation_date < ${minUserCreationDate.time}
                    AND (
                        has_sent_user=0
                        OR NOT EXISTS (
                            SELECT 1 FROM sessions
                                WHERE users.environment_id=sessions.environment_id
                                    AND users.user_id=sessions.user_id
                        )
                    )
                """.trimIndent(), arrayOf(activeEnvironmentId, activeUserId))
        // The list holds only users removed by this call, first-round users before second-round
        // ones. The active user never appears, because every query excludes it.
        return result
    }
}
