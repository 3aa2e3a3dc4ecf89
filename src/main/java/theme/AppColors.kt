/*
 * Holds the fixed colours that the Compose screens and BelbetorTheme read, written as 0xAARRGGBB
 * values in which FF alpha is fully opaque. Some names are plain aliases of a base colour and
 * follow it. Others repeat a base colour's literal, so editing one literal does not carry over to
 * them.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * The colours that the Compose screens read: a dark surface with light text, the green accent of
 * the personalization frame and a gold highlight. BONUS_n_A/B/C are the top, bottom and front
 * colours of bonus card n; DISABLED_A..E are the same slots of a card that can't be played.
 */
object AppColors {
    val background = Color(0xFF121417)
    val surface = Color(0xFF1E2227)
    val surfaceVariant = Color(0xFF2A2F36)
    val cardBackground = Color(0xFF23282E)
    val menuBackground = Color(0xFF1A1D21)
    val navigationBar = Color(0xFF16191C)
    val summaryBackground = Color(0xFF23282E)
    val commissionBackground = Color(0xFF332E7D32)
    val errorBackground = Color(0xFF5C1F1F)
    val overlay = Color(0xFF000000)

    /**
     * primary, onPrimary, background, surface, surfaceVariant, onSurface and onSurfaceVariant also
     * feed BelbetorTheme's Material colour scheme, so changing them restyles Material components
     * too.
     */
    val primary = Color(0xFF2E7D32)
    val onPrimary = Color(0xFFFFFFFF)
    /**
     * activeColor, progressIndicator, amountText and textButton repeat this gold literal; change
     * each one to keep them matched.
     */
    val accent = Color(0xFFFFD54F)
    val badge = Color(0xFFE53935)
    val activeColor = Color(0xFFFFD54F)
    val inactiveColor = Color(0xFF8A9099)
    val progressIndicator = Color(0xFFFFD54F)
    val switchTrack = Color(0xFF4A5059)
    val gradientStart = Color(0xFF2E7D32)
    val gradientEnd = Color(0xFF1B5E20)

    val textPrimary = Color(0xFFFFFFFF)
    val textSecondary = Color(0xFFB8BEC6)
    val textDisabled = Color(0xFF6B717A)
    /**
     * These aliases take their values from textPrimary and textSecondary, so they follow any
     * change to those two.
     */
    val primaryText = textPrimary
    val secondaryText = textSecondary
    val titleText = textPrimary
    val titleColor = textPrimary
    val bodyColor = textSecondary
    val labelText = textSecondary
    val labelColor = textSecondary
    val bannerText = textPrimary
    val amountText = Color(0xFFFFD54F)
    val commissionText = Color(0xFF81C784)
    val textButton = Color(0xFFFFD54F)
    val onSurface = textPrimary
    val onSurfaceVariant = textSecondary
    val disabled = textDisabled

    /**
     * buttonBackground, gradientStart and BONUS_4_A repeat primary's literal rather than referring
     * to it.
     */
    val buttonBackground = Color(0xFF2E7D32)
    val buttonContent = Color(0xFFFFFFFF)
    val buttonDisabledBackground = Color(0xFF3A3F46)
    val buttonDisabledContent = Color(0xFF8A9099)

    val border = Color(0xFF3A3F46)
    val cardBorder = Color(0xFF3A3F46)
    val summaryBorder = Color(0xFF3A3F46)
    val outline = Color(0xFF4A5059)
    val divider = Color(0xFF2F343B)

    val BONUS_0_A = Color(0xFF6A1B9A)
    val BONUS_0_B = Color(0xFF38006B)
    val BONUS_0_C = Color(0xFFE1BEE7)
    val BONUS_1_A = Color(0xFFFFB300)
    val BONUS_1_B = Color(0xFF8D6E00)
    val BONUS_1_C = Color(0xFFFFF3C4)
    val BONUS_2_A = Color(0xFF1565C0)
    val BONUS_2_B = Color(0xFF0D3C78)
    val BONUS_2_C = Color(0xFFBBDEFB)
    val BONUS_3_A = Color(0xFFC62828)
    val BONUS_3_B = Color(0xFF7F0000)
    val BONUS_3_C = Color(0xFFFFCDD2)
    val BONUS_4_A = Color(0xFF2E7D32)
    val BONUS_4_B = Color(0xFF1B5E20)
    val BONUS_4_C = Color(0xFFC8E6C9)
    val BONUS_5_A = Color(0xFF00838F)
    val BONUS_5_B = Color(0xFF004D56)
    val BONUS_5_C = Color(0xFFB2EBF2)
    val BONUS_6_A = Color(0xFFEF6C00)
    val BONUS_6_B = Color(0xFF8C3A00)
    val BONUS_6_C = Color(0xFFFFE0B2)

    /**
     * The disabled slots repeat the greys of outline, surfaceVariant, inactiveColor, border and
     * textDisabled as separate literals.
     */
    val DISABLED_A = Color(0xFF4A5059)
    val DISABLED_B = Color(0xFF2A2F36)
    val DISABLED_C = Color(0xFF8A9099)
    val DISABLED_D = Color(0xFF3A3F46)
    val DISABLED_E = Color(0xFF6B717A)
}
