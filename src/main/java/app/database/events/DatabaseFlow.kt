package app.database.events

import android.database.sqlite.SQLiteDatabase

/**
 * A read of the SDK's database (written: no file holds it; its one maker, `DatabaseFlowFactory`,
 * has no caller): the database and a second value that the factory always leaves null.
 */
class DatabaseFlow(val db: SQLiteDatabase, val start: Any?)
