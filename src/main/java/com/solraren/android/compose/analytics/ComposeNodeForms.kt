@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.analytics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import app.watch.DebouncedWatcher
import com.solraren.android.compose.utils.ComposeSemanticsNode
import uinode.ScrollNode

// What the Compose node mapper reads under its own (minified) names: a Compose rect's edges, the
// semantics node's configuration and its keys, a colour as text, and the node's id, density, children
// and scroll watcher.

internal val Rect.a_3: Float
    get() = left

internal val Rect.b: Float
    get() = top

internal val Rect.c: Float
    get() = right

internal val Rect.d: Float
    get() = bottom

internal val ComposeSemanticsNode.semanticsConfig: SemanticsNode?
    get() = semanticsState

internal fun SemanticsNode.k(): SemanticsConfiguration = config

internal val SemanticsConfiguration.d: SemanticsConfiguration
    get() = this

internal fun SemanticsConfiguration.b(key: SemanticsPropertyKey<*>): Boolean = contains(key)

internal val AccessibilityAction<*>.b
    get() = action

/** The background colour, which the node holds as a plain value. */
internal val Int?.value: Int?
    get() = this

internal val ComposeSemanticsNode.children: List<ScrollNode>
    get() = getChildren()

internal val ComposeSemanticsNode.zIndex: Float
    get() = getZIndex()

internal val ComposeSemanticsNode.nodeWatcher: DebouncedWatcher?
    get() = getScrollWatcher()

/** The layout node's id as the mapper reads it. */
internal class LayoutNodeId(val e: Int)

internal val ComposeSemanticsNode.node: LayoutNodeId
    get() = LayoutNodeId((getLayoutNode() as LayoutNode).semanticsId)

internal fun ComposeSemanticsNode.density(): Density = (getLayoutNode() as LayoutNode).density

internal val Density.b: Float
    get() = density

internal object ColorStrings {
    /** An ARGB colour as "#AARRGGBB". */
    fun F(color: Int): String = String.format("#%08X", color)
}

internal object SemanticsReads {
    fun <T> f(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)
}

/** The semantics properties the mapper checks. */
internal object SemanticsKeys {
    val w = SemanticsProperties.VerticalScrollAxisRange
    val z = SemanticsProperties.Role
}

/** The semantics actions the mapper checks. */
internal object SemanticsActionKeys {
    val d = SemanticsActions.ScrollBy
    val f = SemanticsActions.ScrollToIndex
}
