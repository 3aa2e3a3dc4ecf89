package app.ui3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup

/** The semantics blocks that the compiled texts share. */
object ResourceValues {
    /** Marks the text as a heading. */
    @JvmField
    val headingSemantics: (Any?) -> Any? = { (it as SemanticsPropertyReceiver).heading() }

    /** A plain text: its own text is all it tells. */
    @JvmField
    val textSemantics: (Any?) -> Any? = { }

    /** A container: its children are read as one group. */
    @JvmField
    val containerSemantics: (Any?) -> Any? = { (it as SemanticsPropertyReceiver).isTraversalGroup = true }
}
