package dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.button.CustomTitleAction
import app.ui.button.TitleAction
import theme.AppColors
import theme.AppTypography

/**
 * The content of the app's action dialog: an optional icon of [iconSize] dp, the title, the
 * message, the first action's button (labelled [firstButtonText]) and, for a [CustomTitleAction],
 * a second text button with its own title and action. [patternIndex] is the dialog's background
 * pattern, which this card does not draw.
 */
@Composable
fun ShowDialogContent(
    iconResId: Int?,
    patternIndex: Int?,
    title: String,
    message: String,
    iconSize: Float,
    negativeAction: TitleAction?,
    onFirstActionButtonClick: () -> Unit,
    firstButtonText: Int,
) {
    Column(
        Modifier.fillMaxWidth().background(AppColors.surface, RoundedCornerShape(16.dp)).padding(24.dp),
        Arrangement.spacedBy(12.dp),
        Alignment.CenterHorizontally,
    ) {
        if (iconResId != null) {
            Image(painterResource(iconResId), null, Modifier.size(iconSize.dp))
        }
        Text(title, color = AppColors.textPrimary, style = AppTypography.headingStyle, textAlign = TextAlign.Center)
        Text(message, color = AppColors.textSecondary, style = AppTypography.body, textAlign = TextAlign.Center)
        Button(onFirstActionButtonClick, Modifier.fillMaxWidth()) {
            Text(stringResource(firstButtonText))
        }
        if (negativeAction is CustomTitleAction) {
            TextButton(negativeAction.onClick, Modifier.fillMaxWidth()) {
                Text(stringResource(negativeAction.title), color = AppColors.textButton)
            }
        }
    }
}
