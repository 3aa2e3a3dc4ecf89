package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable ColumnScope.() -> Unit
        withComposer(composer) {
            Card(
                modifier = modifier ?: Modifier,
                shape = shape ?: CardDefaults.shape,
                colors = colors ?: CardDefaults.cardColors(),
                elevation = elevation ?: CardDefaults.cardElevation(),
                content = body,
            )
        }
    }
}
