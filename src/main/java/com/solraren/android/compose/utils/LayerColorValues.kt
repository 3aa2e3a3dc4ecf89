package com.solraren.android.compose.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// What the layer colour visitor reads, under the names it calls them by: the background node's
// reflected fields (one reader per process), Compose's packed colours and the rectangle shape.

private val backgroundFields by lazy { BackgroundNodeFields() }

internal val ComposeSemanticsNode.Companion.sharedHelper: BackgroundNodeFields
    get() = backgroundFields

/** Color.Transparent, packed. */
internal val Color.Companion.f: Long
    get() = Transparent.value.toLong()

/** Color.Unspecified, packed. */
internal val Color.Companion.g: Long
    get() = Unspecified.value.toLong()

/** The alpha of a packed colour. */
internal fun Color.Companion.d(color: Long): Float = Color(color.toULong()).alpha

/** Whether two packed colours are the same. */
internal fun Color.Companion.c(a: Long, b: Long): Boolean = a == b

/** The packed value of a colour. */
internal val Color.a: Long
    get() = value.toLong()

internal object LayerShapes {
    /** The rectangle shape (a plain background's). */
    val b: Shape = RectangleShape
}
