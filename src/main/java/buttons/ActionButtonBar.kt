/*
 * Lays out one full-width row, padded 16 dp, made of clickable text labels in the app's primary
 * text colour and body style. The first label is always present, and a second one is added by
 * buttonType. Each label calls its own click handler.
 */
package buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

/**
 * A bar of action buttons: the first shows [unreadText] and runs [onClick]; with [buttonType] other
 * than 0 a second button, described by [openActionBtnContentDescription], runs [onSecondActionBtnClick].
 */
@Composable
fun ActionButtonBar(
    unreadText: String,
    openActionBtnContentDescription: String,
    buttonType: Int,
    onClick: () -> Unit,
    onSecondActionBtnClick: () -> Unit,
) {
    // SpaceBetween puts the first label at the start edge and the second at the end; when only the
    // first is shown, it stays at the start.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The accessibility description of this label is openActionBtnContentDescription, not
        // unreadText, so a screen reader announces the same words as the second label's visible
        // text.
        Text(
            text = unreadText,
            modifier = Modifier.clickable(onClick = onClick)
                .semantics { contentDescription = openActionBtnContentDescription },
            color = AppColors.textPrimary,
            style = AppTypography.bodyStyle,
        )
        // Any non-zero buttonType shows the second label; 1 and 2, for example, give the same
        // result.
        if (buttonType != 0) {
            // The description string is the visible text here, and a tap calls
            // onSecondActionBtnClick rather than onClick.
            Text(
                text = openActionBtnContentDescription,
                modifier = Modifier.clickable(onClick = onSecondActionBtnClick),
                color = AppColors.textPrimary,
                style = AppTypography.bodyStyle,
            )
        }
    }
}
