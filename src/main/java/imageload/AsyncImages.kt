/*
 * Draws Coil's composable AsyncImage for callers that hand over their composer explicitly, filling
 * in defaults for null arguments.
 */
package imageload

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.util.withComposer
import coil.compose.AsyncImage

/** Coil's AsyncImage in the compiled-form call: [model] is a URL or a built ImageRequest. */
object AsyncImages {
    @JvmStatic
    fun image(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier?,
        contentScale: ContentScale?,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        withComposer(composer) {
            // A null modifier becomes the empty Modifier and a null content scale becomes Fit; a
            // null colour filter leaves the image untinted.
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                contentScale = contentScale ?: ContentScale.Fit,
                colorFilter = colorFilter,
            )
        }
    }
}
