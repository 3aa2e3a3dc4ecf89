/*
 * Reads a draw node's painter through reflection and returns its intrinsic size, caching the field
 * lookup per node class so the superclass search runs once per class.
 */
package com.solraren.android.compose.utils

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.graphics.painter.Painter
import geometry.PainterSize
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap

    object PainterReader {

        // The "painter" field per node class; the entry holds no field when the class hierarchy has none
        @JvmField
        val painterFieldCache = ConcurrentHashMap<Class<*>, ReflectedField>()

        @JvmStatic
        fun DrawModifierNode.getPainterSize(): PainterSize? {
            val c = this::class.java
            // An entry is stored even when no field is found, so classes without a painter skip
            // the search afterwards; under contention the block may run more than once, which only
            // repeats the lookup.
            val painterField = painterFieldCache.getOrPut(c) {
                var p: Class<*>? = c
                var found: Field? = null
                // The search climbs the superclasses, and the nearest class that declares painter
                // wins.
                while (p != null && p != (Any::class.java)) {
                    try {
                        found = p.getDeclaredField("painter")
                        break
                    } catch (_: NoSuchFieldException) {
                        p = p.superclass
                    }
                }
                if (found != null) found.isAccessible = true
                ReflectedField(found)
            }
            val painter =
                painterField.field?.let { field ->
                    try {
                        // A value that is not a Painter, or a failed access, yields null instead
                        // of an error.
                        field.get(this) as? Painter
                    } catch (_: Exception) {
                        null
                    }
                }
            return painter?.let { PainterSize(it.intrinsicSize) }
        }
    }
