/*
 * Draws the general error text as a full-width snackbar body in the app's theme colours and body
 * typography.
 */
package app.dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetor.R
import theme.AppColors
import theme.AppTypography

/** The error snackbar's content, shown through showTimedDialog: the general error message. */
@Composable
fun SnackBarContent() {
    // Padding is applied both before and after the background. The outer 16dp leaves a margin
    // around the rounded error background, and the inner 16dp pads the text inside it.
    Text(
        stringResource(R.string.general_error),
        Modifier.fillMaxWidth().padding(16.dp).background(AppColors.errorBackground, RoundedCornerShape(8.dp)).padding(16.dp),
        color = AppColors.textPrimary,
        style = AppTypography.body,
    )
}
