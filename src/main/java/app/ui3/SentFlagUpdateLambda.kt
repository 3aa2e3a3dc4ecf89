/*
 * Performs one of four captured actions on an environment and user pair, chosen by kind. Kinds 0
 * and 1 are identical semantics blocks. Kinds 2 and 3 mark a flag on the matching rows of the
 * users table.
 */
package app.ui3

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import kotlin.jvm.internal.Lambda
import semantics.SemanticsBuilder
import androidx.compose.ui.semantics.contentDescription

class SentFlagUpdateLambda(val environmentId: String, val userId: String, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                (p1 as SemanticsBuilder).contentDescription = environmentId + ", " + userId
                return Unit
            }
            1 -> {
                (p1 as SemanticsBuilder).contentDescription = environmentId + ", " + userId
                return Unit
            }
            2 -> {
                // The argument must be an open SQLiteDatabase, and the cast fails for anything
                // else.
                val sqliteDb = p1 as SQLiteDatabase
                val arrayOfString = arrayOf(environmentId, userId)
                val contentValues = ContentValues()
                contentValues.put("has_sent_identity", true)
                // The ids are bound to the two placeholders in order, so they never become part of
                // the SQL text. If no row matches both ids, nothing changes, and the returned row
                // count is discarded.
                sqliteDb.update("users", contentValues, "environment_id=? AND user_id=?", arrayOfString)
                return Unit
            }
            else -> {
                val sqliteDb = p1 as SQLiteDatabase
                val arrayOfString = arrayOf(environmentId, userId)
                val contentValues = ContentValues()
                // The same update as kind 2, but it sets has_sent_user instead of
                // has_sent_identity.
                contentValues.put("has_sent_user", true)
                sqliteDb.update("users", contentValues, "environment_id=? AND user_id=?", arrayOfString)
                return Unit
            }
        }
    }
}
