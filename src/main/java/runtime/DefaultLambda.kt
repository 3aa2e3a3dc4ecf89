package runtime

import androidx.compose.runtime.mutableStateOf

/**
 * The initial values that the compiled-form screens remember, by kind: 4 the page count of the
 * bonuses screen's pager (bonuses and promos), 5 the screen's saved "navigation argument handled"
 * flag, false at first.
 */
class DefaultLambda(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        4 -> 2
        5 -> mutableStateOf(false)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
