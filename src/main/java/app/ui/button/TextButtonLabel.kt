/*
 * Renders a string resource as text in the app's text-button color and typography.
 */
package app.ui.button

import androidx.compose.material3.Text
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import theme.AppColors
import theme.AppTypography
import androidx.compose.ui.res.stringResource

@Composable
internal fun TextButtonLabel(@StringRes textResId: Int) {
    // An id that doesn't resolve to a string makes stringResource throw
    // Resources.NotFoundException during composition.
    Text(
        text = stringResource(textResId),
        color = AppColors.textButton,
        style = AppTypography.textButton)
}
