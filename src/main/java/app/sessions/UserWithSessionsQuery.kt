/*
 * Builds the upload list of every stored user. One query joins users to their sessions and
 * collapses the session ids into a comma list, a second query joins users to their properties, and
 * the results are merged by the pair of environment and user id. Each output entry carries the
 * user's unsent flags, a name-to-value map of the properties not yet sent, and the session ids as
 * strings. Output order follows the first query and is kept by the LinkedHashMap.
 */
package app.sessions

import android.database.sqlite.SQLiteDatabase
import app.messaging.util.MessagingUtils
import app.analytics6.User
import app.analytics6.UserProperty
import app.upload.UserToUpload
import app.util.AppUtils

class UserWithSessionsQuery(arity: Int) : (SQLiteDatabase) -> List<UserToUpload> {
    override fun invoke(db: SQLiteDatabase): List<UserToUpload> {
        val users = LinkedHashMap<Pair<String, String>, User>()
        val sessionIds = LinkedHashMap<Pair<String, String>, Any>()
        val properties = LinkedHashMap<Pair<String, String>, MutableList<UserProperty>>()
        var cursor = db.rawQuery(
            "SELECT users.*,\n    group_concat(session_id) AS session_ids\nFROM users\nLEFT JOIN sessions\nON users.environment_id=sessions.environment_id\n    AND users.user_id=sessions.user_id group by users.environment_id, users.user_id;",
            arrayOf<String?>()
        )
        run {
            cursor.use {
                while (cursor.moveToNext()) {
                    val user = AppUtils.readUserRecord(cursor)
                    val columnIndexOrThrow = cursor.getColumnIndexOrThrow("session_ids")
                    val ids: Any
                    // With the left join, a user without sessions gets NULL from group_concat,
                    // which becomes an empty list; the text "3,7" becomes [3, 7].
                    if (cursor.isNull(columnIndexOrThrow)) {
                        ids = emptyList<Any?>()
                    } else {
                        val string = cursor.getString(columnIndexOrThrow)
                        val parts = string.split(",")
                        ids = parts.map { it.toLong() }
                    }
                    val pair = Pair(user.environmentId, user.userId)
                    users[pair] = user
                    sessionIds[pair] = ids
                }
            }
        }
        cursor = db.rawQuery(
            "SELECT users.environment_id,\n    users.user_id,\n    user_properties.*\nFROM users\nINNER JOIN user_properties\nON users.environment_id=user_properties.environment_id\n    AND users.user_id=user_properties.user_id;",
            arrayOf<String?>()
        )
        // The inner join drops users that have no properties, and those users later get an empty
        // property map.
        cursor.use {
            while (cursor.moveToNext()) {
                val property = MessagingUtils.cursorToRecord(cursor)
                val pair = Pair(property.environmentId, property.userId)
                if (!properties.containsKey(pair)) properties[pair] = ArrayList<UserProperty>()
                properties[pair]!!.add(property)
            }
        }
        val result = ArrayList<UserToUpload>()
        for ((key, user) in users) {
            // Both branches yield a List, so a key with no stored ids falls back to an empty list.
            val userSessionIds =
                (if (sessionIds[key] as? List<*> != null) (sessionIds[key] as? List<*>)!! else emptyList<Any?>())
            val userProperties = properties[key] ?: emptyList<UserProperty>()
            val unsent = ArrayList<UserProperty>()
            for (property in userProperties) {
                if (!property.hasBeenSent) unsent.add(property)
            }
            // The map is sized for a 0.75 load factor with a floor of 16: 2 unsent properties give
            // 3, which is raised to 16, and 20 give 20 / 0.75 + 1 = 27.67, truncated to 27.
            var capacity = if (unsent.size < 3) unsent.size + 1 else (unsent.size / 0.75f + 1.0f).toInt()
            if (capacity < 16) capacity = 16
            val propertyMap = LinkedHashMap<String, Any>(capacity)
            for (property in unsent) {
                // If two unsent rows share a name, the later one in cursor order wins.
                propertyMap[property.name] = property.value
            }
            val environmentId = user.environmentId
            val userId = user.userId
            val identity = user.identity
            val hasUnsentUser = !user.hasSentUser
            // An identity counts as unsent only when one exists and its sent flag is false.
            val hasUnsentIdentity = identity != null && !user.hasSentIdentity
            val sessionIdStrings = ArrayList<String>(userSessionIds.size)
            for (id in userSessionIds) {
                sessionIdStrings.add(id.toString())
            }
            result.add(
                UserToUpload(
                    environmentId, userId, identity, hasUnsentUser, hasUnsentIdentity, propertyMap, sessionIdStrings
                )
            )
        }
        return result
    }
}
