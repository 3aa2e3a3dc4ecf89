package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The semantics keys of clickable item lists. */
object ItemClickListener {
    /** The items a list node shows. */
    @JvmField
    val itemsKey = SemanticsPropertyKey<List<Any?>>("Items")
}
