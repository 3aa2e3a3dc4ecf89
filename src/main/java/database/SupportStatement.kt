package database

/** A [SupportProgram] that runs as an insert (giving the new row id) or an update or delete (giving the rows changed). */
interface SupportStatement : SupportProgram {
    fun executeInsert(): Long
    fun executeUpdateDelete(): Int
}
