package database

/**
 * A compiled SQL program whose arguments are bound by index (from 1), as
 * `data/sqlite/ProgramDelegate` binds them on a framework `SQLiteProgram`. Blob and double binds take
 * the value first.
 */
interface SupportProgram : AutoCloseable {
    override fun close()
    fun bindLong(index: Int, value: Long)
    fun bindNull(index: Int)
    fun bindString(index: Int, value: String)
    fun bindBlob(value: ByteArray, index: Int)
    fun bindDouble(value: Double, index: Int)
}
