/*
 * Reads up to limit pending messages for one environment, user and session, ordered by ascending
 * sequence number, and returns each as a pair of its sequence number and payload; the class itself
 * is the function that receives the open database.
 */
package app.sessions

import android.database.sqlite.SQLiteDatabase
import app.analytics6.PendingMessage
import app.binding.header.ViewHelpers

class PendingMessageQuery(
    val environmentId: String, val userId: String, val sessionId: String, val limit: Int
) : (SQLiteDatabase) -> List<Pair<Long, Any>> {
    override fun invoke(db: SQLiteDatabase): List<Pair<Long, Any>> {
        val selectionArgs = arrayOf<String?>(this.environmentId, this.userId, this.sessionId)
        val messages = ArrayList<PendingMessage>()
        // The limit is passed as the query's LIMIT string, so a limit of 10 returns at most the
        // first ten rows in sequence order.
        val cursor = db.query(
            "pending_messages", null, "environment_id=? AND user_id=? AND session_id=?",
            selectionArgs, null, null, "sequence_number ASC", this.limit.toString()
        )
        cursor.use {
            while (cursor.moveToNext()) {
                messages.add(ViewHelpers.readEventRow(cursor))
            }
        }
        val pairs = ArrayList<Pair<Long, Any>>(messages.size)
        for (message in messages) {
            pairs.add(kotlin.Pair(message.sequenceNumber, message.payload))
        }
        return pairs
    }
}
