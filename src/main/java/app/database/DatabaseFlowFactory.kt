/*
 * Builds a BatchingFlow around a DatabaseFlow for the given database, passing null as
 * DatabaseFlow's second argument.
 */
package app.database

import android.database.sqlite.SQLiteDatabase
import app.database.events.DatabaseFlow
import app.flow.BatchingFlow

internal object DatabaseFlowFactory : (SQLiteDatabase) -> BatchingFlow {
  override fun invoke(db: SQLiteDatabase): BatchingFlow {
    return BatchingFlow(DatabaseFlow(db, null))
  }
}
