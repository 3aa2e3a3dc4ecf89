// NodeCoordinator, LayoutNodeDrawScope and Size.packedValue are internal to Compose
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.utils

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.node.NodeCoordinator
import java.lang.reflect.Method

// Looks up the first method of LayoutNodeDrawScope whose name starts with "drawDirect" at runtime.
// If the class or the method is not found, drawDirectInvoker is null.
internal abstract class DrawDirectReflection {
    companion object {
        /**
         * Companion properties initialize in order, so the method lookup below always sees this
         * result.
         */
        val layoutNodeDrawScopeClass: Class<*>? = runCatching {
            LayoutNodeDrawScope::class.java
        }.getOrNull()

        val drawDirectMethod: Method? = layoutNodeDrawScopeClass?.let {
            runCatching {
                // methods lists public methods, including inherited ones, in no fixed order. If
                // several names start with "drawDirect", the one picked can vary.
                it.methods.firstOrNull { m -> m.name.startsWith("drawDirect") }
            }.getOrNull()
        }

        /**
         * Null whenever either the class or the method lookup failed.
         */
        val drawDirectInvoker: Function5<Any, Canvas, Size, NodeCoordinator, DrawModifierNode, Any?>? =
            if (layoutNodeDrawScopeClass == null || drawDirectMethod == null) {
                null
            } else {
                DrawDirectInvoker.instance
            }
    }
}
