/*
 * Draws a button's inner row in one of two modes. While loading, it shows only a 20 dp progress
 * ring tinted with the current content colour. Otherwise it shows up to three parts in order: the
 * leading icon, the label and the trailing icon, each icon 20 dp and without a content
 * description. 8 dp spacers separate the parts.
 */
package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.util.withComposer

/**
 * The content of CompatUtils.TextActionButton (compiled form of a `RowScope` lambda): a progress
 * ring while [loading]; else the leading icon, the label (when [showLabel]) in [style], and the
 * trailing icon.
 */
class ButtonContent(
    private val loading: Boolean,
    private val iconResId: Int?,
    private val showLabel: Boolean,
    private val text: String,
    private val style: TextStyle?,
    private val trailingIconResId: Int?,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        withComposer(composer) {
            if (loading) {
                // Loading replaces the whole content, so the icons and label are hidden while the
                // ring is shown.
                CircularProgressIndicator(Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
            } else {
                if (iconResId != null) {
                    Icon(painterResource(iconResId), contentDescription = null, modifier = Modifier.size(20.dp))
                    // The gap after the leading icon is added only when a label follows it.
                    if (showLabel) Spacer(Modifier.width(8.dp))
                }
                if (showLabel) {
                    // A null style keeps Text's default style instead of passing null.
                    if (style != null) Text(text = text, style = style) else Text(text = text)
                }
                if (trailingIconResId != null) {
                    // This spacer is added even when nothing precedes the trailing icon; a button
                    // with only a trailing icon therefore starts with 8 dp of empty space.
                    Spacer(Modifier.width(8.dp))
                    Icon(painterResource(trailingIconResId), contentDescription = null, modifier = Modifier.size(20.dp))
                }
            }
        }
    }
}
