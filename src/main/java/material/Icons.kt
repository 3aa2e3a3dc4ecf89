package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.util.withComposer

/** Material 3 Icon with a painter, in the compiled-form call (composer, change flags, mask). */
object Icons {
    @JvmStatic
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Color,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        withComposer(composer) { Icon(painter, contentDescription, modifier ?: Modifier, tint) }
    }
}
