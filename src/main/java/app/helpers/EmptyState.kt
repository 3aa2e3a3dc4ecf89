/*
 * Lays out one centered column, the image above the message, each 16 dp apart, inside 40 dp side
 * insets; the caller places the column.
 */
package app.helpers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors

/** A list's empty state: its picture and, under it, its message. */
@Composable
fun EmptyState(@DrawableRes image: Int, @StringRes message: Int) {
    // With no fill modifier the column takes its content's size, so the caller's layout decides
    // where it sits on screen.
    Column(
        Modifier.padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the picture as decorative, leaving the message to carry
        // the meaning.
        Image(painterResource(image), null)
        // Centered alignment keeps each wrapped line of a long message under the picture's center.
        Text(stringResource(message), color = AppColors.textSecondary, textAlign = TextAlign.Center)
    }
}
