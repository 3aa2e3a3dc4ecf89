package app.bonus

import androidx.compose.ui.graphics.Color
import theme.AppColors

/**
 * The colours of one bonus card: its gradient (top, bottom), the action button and the front
 * artwork, then the progress track and the two text colours.
 */
data class ColorScheme(
    val bgTop: Color,
    val bgBottom: Color,
    val bgAction: Color,
    val bonusFront: Color,
    val progressTrack: Color = AppColors.DISABLED_D,
    val textPrimary: Color = Color.White,
    val textSecondary: Color = Color.White,
)
