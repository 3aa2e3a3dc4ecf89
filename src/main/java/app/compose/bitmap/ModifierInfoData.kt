package app.compose.bitmap

import androidx.compose.ui.layout.ModifierInfo

/**
 * modifierHash is compared node by node to decide bitmap reuse.
 */
data class ModifierInfoData(val modifierHash: Int, val modifierInfo: ModifierInfo)
