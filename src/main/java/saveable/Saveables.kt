package saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import app.util.withComposer

object Saveables {
    /** rememberSaveable keyed on [inputs]; [init] gives the first value. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: Function0<Any?>, composer: Composer, changed: Int): Any =
        withComposer(composer) { rememberSaveable(*inputs) { init()!! } }
}
