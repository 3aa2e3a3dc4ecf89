package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/** Compose's semantics modifier in the call form of the compiled-form lambdas. */
object SemanticsModifiers {
    /** [modifier] with a semantics block that runs [properties] on its receiver. */
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
