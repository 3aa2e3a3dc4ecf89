package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.util.withComposer

object Painters {
    /** The painter of a drawable resource (vector or bitmap). */
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter =
        withComposer(composer) { painterResource(id) }
}
