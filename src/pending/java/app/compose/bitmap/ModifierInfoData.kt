package app.compose.bitmap

import W0.i0_2

/**
 * modifierHash is compared node by node to decide bitmap reuse.
 */
internal data class ModifierInfoData(val modifierHash: Int, val modifierInfo: i0_2)
