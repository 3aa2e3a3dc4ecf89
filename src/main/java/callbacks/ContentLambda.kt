package callbacks

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.util.withComposer
import coil.compose.AsyncImage

/**
 * Card content of the compiled-form screens, by kind: 6 the rounded image card's picture, the
 * image at [argument] (a URL) cropped to fill the card.
 */
class ContentLambda(
    private val kind: Int,
    private val argument: Any?,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            6 -> withComposer(composer) {
                AsyncImage(
                    model = argument as String,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
