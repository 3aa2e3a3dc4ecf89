/*
 * Adapts an Android SQLiteProgram to SupportProgram by forwarding each call to delegate. Every
 * member is final, so subclasses can add operations but cannot change how binding or closing is
 * forwarded.
 */
package data.sqlite

import database.SupportProgram
import android.database.sqlite.SQLiteProgram

open class ProgramDelegate(val delegate: SQLiteProgram) : SupportProgram {
    final override fun close() = delegate.close()
    final override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    final override fun bindNull(index: Int) = delegate.bindNull(index)
    final override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    /**
     * SupportProgram takes the value before the index here and in bindDouble, so both calls swap
     * the arguments into SQLiteProgram's index-first order.
     */
    final override fun bindBlob(value: ByteArray, index: Int) = delegate.bindBlob(index, value)
    final override fun bindDouble(value: Double, index: Int) = delegate.bindDouble(index, value)
}
