package app.ui.button

import F.x0_2
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import theme.AppColors
import theme.AppTypography
import com.bumptech.glide.d_2
import app.ui3.Q2_2

/**
 * textResId must be a string resource; color and style always come from the theme.
 */
@Composable
internal fun app.ui.button.TextButtonLabel(@StringRes textResId: Int) {
    Q2_2.b(
        text = d_2.D(textResId),
        color = AppColors.textButton,
        style = AppTypography.textButton)
}
