/*
 * Adapts handleDbException to the (Throwable, SQLiteDatabase) handler shape that runDbBlock passes
 * on, fixing its tag and block.
 */
package app.database

import android.database.sqlite.SQLiteDatabase

class DatabaseBlockLambda(
            private val accessor: DatabaseAccessor,
            private val tag: String,
            private val block: (SQLiteDatabase) -> Unit
        ) : (Throwable, SQLiteDatabase) -> Unit {
            /**
             * Passes Unit as the default, so any retry result is discarded.
             */
            override fun invoke(throwable: Throwable, database: SQLiteDatabase) {
                accessor.handleDbException(
                    throwable,
                    tag,
                    database,
                    Unit,
                    block
                )
            }
        }
