package themed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.util.withComposer
import theme.BelbetorTheme

/**
 * The app's theme around a screen's content, in the compiled-form call (composer, change flags)
 * that the screens' content lambdas use. The callers pass false as the first argument; the app has
 * one (dark) colour scheme, so it changes nothing here.
 */
object ThemedContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(alternate: Boolean, content: Any?, composer: Composer, changed: Int) {
        withComposer(composer) {
            BelbetorTheme(content as @Composable () -> Unit)
        }
    }
}
