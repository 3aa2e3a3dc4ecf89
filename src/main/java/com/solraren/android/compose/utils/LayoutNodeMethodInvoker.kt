@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.utils

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.LayoutNode
import java.lang.reflect.Method

// Variant 0 passes only the canvas; any other variant also passes a trailing null argument.
internal class LayoutNodeMethodInvoker(
    private val method: Method,
    private val variant: Int,
) : Function2<LayoutNode, Canvas, Any?> {
    /**
     * Any variant other than 0 requires method to take a third parameter that accepts null, or
     * invoke throws.
     */
    override fun invoke(node: LayoutNode, canvas: Canvas): Any? = when (variant) {
        0 -> method.invoke(node, canvas)
        else -> method.invoke(node, canvas, null)
    }
}
