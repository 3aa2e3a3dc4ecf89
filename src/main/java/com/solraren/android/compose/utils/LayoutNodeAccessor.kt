// NodeCoordinator, LayoutNodeDrawScope and Size.packedValue are internal to Compose
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.utils

import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.LookaheadCapablePlaceable as c_2
import java.lang.reflect.Method

/** Cached `getLayoutNode` accessor, looked up on `NodeCoordinator` first and then on `c_2`. */
internal abstract class LayoutNodeAccessor {
    companion object {
        /**
         * Each class is tried with each name in order, and the first method found wins, so
         * NodeCoordinator takes precedence over c_2. If none is found, first access of this
         * companion throws.
         */
        val getLayoutNodeMethod: Method = run {
            val classes = listOf(
                NodeCoordinator::class.java,
                runCatching {
                    // Accessing the companion also initializes the class
                    c_2::class.java
                }.getOrNull(),
            )
            val names = listOf("getLayoutNode", "getLayoutNode\$ui", "getLayoutNode\$ui_release")

            // A null class, when c_2 failed to load, yields no candidates. The sequence stops at
            // the first hit.
            classes.asSequence()
                .flatMap { cls -> names.asSequence().mapNotNull { name -> runCatching { cls?.getDeclaredMethod(name) }.getOrNull() } }
                .firstOrNull()
                ?: error("No getLayoutNode accessor found on NodeCoordinator / LookaheadCapablePlaceable")
        }
    }
}
