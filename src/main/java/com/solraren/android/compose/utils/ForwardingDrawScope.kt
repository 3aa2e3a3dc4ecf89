/*
 * Forwards every draw-scope call to the wrapped scope, except drawContent, which draws nothing.
 */
package com.solraren.android.compose.utils

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ForwardingDrawScope(
    val delegate: ContentDrawScope,
) : ContentDrawScope by delegate {
    override fun drawContent() {
        // intentionally no-op!
    }
}
