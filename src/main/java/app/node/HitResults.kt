@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.HitTestResult

/** The modifier nodes a pointer hits, outermost first (Compose's HitTestResult). */
internal typealias HitResults = HitTestResult

/** The nodes hit, as a list. */
internal val HitTestResult.nodes: List<Modifier.Node>
    get() = this
