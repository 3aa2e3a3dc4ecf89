/*
 * Wraps content in a Material 3 theme whose dark colour scheme takes seven slots from AppColors;
 * all other slots keep darkColorScheme's defaults.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/** The app's Compose theme: Material 3 in the app's dark colours (AppColors) around [content]. */
@Composable
fun BelbetorTheme(content: @Composable () -> Unit) {
    // No typography or shapes are passed, so Material's defaults apply here rather than
    // AppTypography.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = AppColors.primary,
            onPrimary = AppColors.onPrimary,
            background = AppColors.background,
            surface = AppColors.surface,
            surfaceVariant = AppColors.surfaceVariant,
            onSurface = AppColors.onSurface,
            onSurfaceVariant = AppColors.onSurfaceVariant,
        ),
        content = content
    )
}
