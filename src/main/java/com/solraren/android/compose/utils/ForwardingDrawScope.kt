package com.solraren.android.compose.utils

import androidx.compose.ui.graphics.drawscope.ContentDrawScope as c_2

/**
 * Forwards every member to delegate except T, which does nothing.
 */
class ForwardingDrawScope(
    val delegate: c_2,
) : c_2 by delegate {
    override fun drawContent() {
        // intentionally no-op!
    }
}
