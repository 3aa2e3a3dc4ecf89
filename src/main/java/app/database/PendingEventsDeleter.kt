/*
 * Applies one of three actions to its argument, chosen by caseIndex and using the identifiers
 * list: it deletes pending_events rows by rowid, stores the list as a semantics property, or
 * records it on a span.
 */
package app.database

import android.database.sqlite.SQLiteDatabase
import app.runtime.Logger2
import app.semantics.ItemClickListener
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsBuilder
import io.sentry.ISpan

internal class PendingEventsDeleter(
  private val caseIndex: Int,
  private val identifiers: List<Any?>,
) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    when (caseIndex) {
      0 -> {
        val db = p1 as SQLiteDatabase
        val ids = identifiers
        // An empty list skips the delete, because "rowid IN ()" is not valid SQL. Ids [4, 7] give
        // "rowid IN (?,?)" with args ["4", "7"].
        val affectedRows = if (ids.isEmpty()) 0 else {
          db.delete(
            "pending_events",
            // one bind placeholder per identifier
            "rowid IN (" + ids.joinToString(",") { "?" } + ")",
            ids.map { (it as Number).toLong().toString() }.toTypedArray(),
          )
        }
        Logger2.debug("Deleted $affectedRows sent pending events.")
      }

      1 -> {
        (p1 as SemanticsBuilder).set(ItemClickListener.itemsKey, identifiers)
      }

      else -> {
        val span = p1 as ISpan
        val ids = identifiers
        // The default separator is ", ", so [a, b] is recorded as "a, b". An empty list sets no
        // "proxies" data.
        if (ids.isNotEmpty()) {
          val proxyList = ids.joinToString { it.toString() }
          span.setData("proxies", proxyList)
        }
      }
    }
  }
}
