package com.solraren.android.compose.utils

import H0.c_2

/**
 * Forwards every member to delegate except T, which does nothing.
 */
class ForwardingDrawScope(
    val delegate: c_2,
) : c_2 by delegate {
    override fun T() {
        // intentionally no-op!
    }
}
