/*
 * Draws a title as a full-width, semi-bold banner on a horizontal gradient of the given colors,
 * padded 16 dp at the sides and 12 dp above and below.
 */
package app.support3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.util.withComposer

/** A full-width banner: the title on a horizontal gradient of [colors]. */
fun GradientTitleBanner(modifier: Modifier, title: String, colors: List<Color>, textColor: Color, composer: Composer, changed: Int) {
    // The content runs inside withComposer with the composer the caller passed.
    withComposer(composer) {
        // Background comes before padding in the chain, so the gradient also fills the padded area
        // around the text.
        Text(
            title,
            modifier.fillMaxWidth().background(Brush.horizontalGradient(colors)).padding(horizontal = 16.dp, vertical = 12.dp),
            textColor,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
