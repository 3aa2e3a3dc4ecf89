package modifier

import androidx.compose.ui.Modifier

/** The modifiers that the compiled-form lambdas start their chains from. */
object ComposeModifiers {
    /** The empty modifier. */
    @JvmField
    val empty: Modifier = Modifier
}
