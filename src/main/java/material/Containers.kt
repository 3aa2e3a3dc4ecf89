package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.util.withComposer

/** Material 3 containers (Card, divider) in the compiled-form call. */
object Containers {
    /** A horizontal divider [thickness] dp thick. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, default: Int) {
        withComposer(composer) { HorizontalDivider(modifier ?: Modifier, thickness.dp, color) }
    }

    /** A Card; null colors or elevation take the card's defaults. */
    @JvmStatic
    fun card(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The content is a remembered composable lambda: a cast to a function type checks its arity, which reads as 2
        val body = content as ComposableLambda
        withComposer(composer) {
            Card(
                modifier = modifier ?: Modifier,
                shape = shape ?: CardDefaults.shape,
                colors = colors ?: CardDefaults.cardColors(),
                elevation = elevation ?: CardDefaults.cardElevation(),
                content = { body(this, currentComposer, 0) },
            )
        }
    }
}
