package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.withComposer

/** An empty Box drawn by its modifier alone (backgrounds, borders, overlays). */
object Boxes {
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        withComposer(composer) { Box(modifier) }
    }
}
