/*
 * Runs one of four actions over the stored items, chosen by kind. Kind 1 deletes pending_messages
 * rows whose sequence_number matches the items; the other kinds place each item as a Placeable at
 * the origin of the given PlacementScope, with place for kind 0 and placeRelative otherwise.
 */
package ui.layout

import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import messages.IdentifierTransform

class PendingMessageLambda(
    private val kind: Int,
    private val items: ArrayList<Any>,
) : Function1<Any?, Unit> {
    override fun invoke(message: Any?) {
        when (kind) {
            0 -> {
                val scope = message as PlacementScope
                val size = items.size
                for (i in 0..<size) {
                    with(scope) { (items[i] as Placeable).place(0, 0) }

                }
            }
            1 -> {
                message as SQLiteDatabase
                // Bind arguments are each item converted to Long and then to String, so items 5
                // and 7 give "5" and "7"; a non-numeric item throws ClassCastException.
                message.delete(
                    "pending_messages",
                    "\nsequence_number IN ${items.joinToString(prefix = "(", postfix = ")", transform = IdentifierTransform.INSTANCE)}\n                ".trimIndent(),
                    items.map { (it as Number).toLong().toString() }.toTypedArray()
                )
            }
            2 -> {
                val scope = message as PlacementScope
                val size = items.size
                for (i in 0..<size) {
                    with(scope) { (items[i] as Placeable).placeRelative(0, 0) }
                }
            }
            else -> {
                val scope = message as PlacementScope
                (0..items.lastIndex).forEach {
                    val context = items[it] as Placeable
                    with(scope) { context.placeRelative(0, 0) }
                }
            }
        }
    }
}
