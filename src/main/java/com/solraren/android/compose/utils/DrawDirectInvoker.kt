// NodeCoordinator, LayoutNodeDrawScope and Size.packedValue are internal to Compose
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.utils

import androidx.compose.ui.geometry.Size as e_2
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.NodeCoordinator
import kotlin.jvm.internal.Lambda

/**
 * Calls the reflected `drawDirect` method of `LayoutNodeDrawScope`. The size is passed as a raw
 * long when the method's second parameter is a `long`, boxed otherwise; a method with five
 * parameters gets an extra null argument.
 */
internal class DrawDirectInvoker(arity: Int) : Lambda<Any?>(arity),
    Function5<Any, Canvas, e_2, NodeCoordinator, DrawModifierNode, Any?> {

    override fun invoke(
        drawScope: Any,
        canvas: Canvas,
        size: e_2,
        coordinator: NodeCoordinator,
        drawNode: DrawModifierNode,
    ): Any? {
        // Throws when no method was found. drawDirectInvoker only hands out this instance when the
        // method exists.
        val method = DrawDirectReflection.drawDirectMethod!!
        val secondParam = method.parameterTypes.getOrNull(1)
        // A primitive long parameter gets size.a_3; any other type gets the size object itself.
        val size1 = if (secondParam == java.lang.Long.TYPE) size.packedValue else size
        // The count excludes the receiver drawScope. Any count other than 4 or 5 returns null
        // without calling the method.
        return when (method.parameterCount) {
            4 -> method.invoke(drawScope, canvas, size1, coordinator, drawNode)
            5 -> method.invoke(drawScope, canvas, size1, coordinator, drawNode, null)
            else -> null
        }
    }

    companion object {
        /**
         * Arity 5 matches the five parameters of Function5.
         */
        val instance = DrawDirectInvoker(5)
    }
}
