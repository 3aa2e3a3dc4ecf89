/*
 * Adds statement execution on top of the program adapter, with all calls going to one
 * SQLiteStatement.
 */
package data.sqlite

import database.SupportStatement
import android.database.sqlite.SQLiteStatement

class StatementDelegate(delegate: SQLiteStatement) : ProgramDelegate(delegate), SupportStatement {
    /**
     * Holds the same object with its SQLiteStatement type, since the inherited delegate is typed
     * only as SQLiteProgram.
     */
    val statement = delegate
    override fun executeInsert() = statement.executeInsert()
    override fun executeUpdateDelete() = statement.executeUpdateDelete()
}
