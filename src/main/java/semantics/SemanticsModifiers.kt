package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import java.util.concurrent.atomic.AtomicInteger

/** Compose's semantics modifier in the call form of the compiled-form lambdas. */
object SemanticsModifiers {
    /** The counter the semantics modifiers draw their ids from. */
    @JvmField
    val idCounter = AtomicInteger(0)

    /** [modifier] with a semantics block that runs [properties] on its receiver. */
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
