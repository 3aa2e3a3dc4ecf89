package app.theme

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The inner background of a modal bottom sheet's content, below its top inset. */
val SheetContentBackground: Color = AppColors.surface

/** The outer background of a modal bottom sheet's content, which shows as the strip of its top inset. */
val SheetOuterBackground: Color = AppColors.surfaceVariant
