/*
 * Draws a clickable message card for callers that pass their composer explicitly. show turns the
 * compiled-form arguments into plain values and invokes the composable body directly with that
 * composer. Content lays out a full-width row with the optional icon beside a column that holds
 * the optional title above the message. The whole row, its padding included, takes the click.
 */
package infocard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A message card: an optional leading icon, an optional title and the message; a click on the card
 * runs the action. The screens hand on their composer explicitly, as their compiled form does.
 */
object InfoCard {

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        modifier: Modifier?,
        leadingIcon: Int?,
        verticalPadding: Float,
        title: String?,
        message: String,
        messageMaxLines: Int,
        onClick: Function0<*>,
        decoration: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A messageMaxLines of zero or less means no line limit and is mapped to Int.MAX_VALUE; a
        // null modifier becomes the empty Modifier.
        val body: @Composable () -> Unit = {
            Content(modifier ?: Modifier, leadingIcon, verticalPadding, title, message, if (messageMaxLines > 0) messageMaxLines else Int.MAX_VALUE, onClick)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Content(
        modifier: Modifier,
        leadingIcon: Int?,
        verticalPadding: Float,
        title: String?,
        message: String,
        maxLines: Int,
        onClick: Function0<*>,
    ) {
        // Clickable comes before padding, so the padded area responds to taps too; verticalPadding
        // is read as dp.
        Row(
            modifier = modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = verticalPadding.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without an icon the spacer is skipped as well, so the text starts right at the row's
            // horizontal padding.
            if (leadingIcon != null) {
                Icon(painterResource(leadingIcon), contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(12.dp))
            }
            Column {
                if (title != null) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                }
                Text(message, style = MaterialTheme.typography.bodyMedium, maxLines = maxLines)
            }
        }
    }
}
