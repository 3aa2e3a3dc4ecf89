package app.ui3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

/** material3's colour scheme, shapes and typography, under the names the compiled-form lambdas cast them to. */
typealias PanelState = ColorScheme
typealias PanelColors = Shapes
typealias PanelStyle = Typography

/** material3's theme over [content] (its restart's shape: a colour scheme, shapes, typography and the content). */
@Composable
fun PanelContent(colorScheme: PanelState, shapes: PanelColors, typography: PanelStyle, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme, shapes, typography, content)
}
