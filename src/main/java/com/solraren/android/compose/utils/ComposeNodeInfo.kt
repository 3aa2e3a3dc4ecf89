package com.solraren.android.compose.utils

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.compose.bitmap.ModifierInfoData

/**
 * What a layout node's modifiers say about it: its layout id, combined alpha, scroll extent and
 * offset, and the state of a scrollable container modifier if it has one.
 */
internal data class ComposeNodeInfo(
    val viewId: String?,
    val alpha: Float,
    val size: Size,
    val offset: Offset,
    val scrollState: ScrollableState?,
    val isVerticalScroll: Boolean,
    val modifierInfo: List<ModifierInfoData>,
) {
    /** A scrollable container clips its content to its bounds. */
    val isClipping: Boolean
        get() = scrollState != null
}
