/*
 * Combines view filters into one ViewFilter. The no-arg constructor builds a kind 1 matcher over
 * three filters, one of which is a kind 0 matcher built from LogHolder.composeModule.value. The
 * suppression lets this file reference AndroidComposeView, which Compose keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.views.filter

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import sdk.core.LogHolder
import com.solraren.android.ComposeModule

// kind 0 matches views whose parent is a Compose host; kind 1 matches when any of the combined filters does
internal class CompositeViewMatcher private constructor(private val kind: Int, private val matchers: Any?) : ViewFilter {
    constructor() : this(1, listOf<ViewFilter>(SwipeRefreshImageMatcher(), CompositeViewMatcher(LogHolder.composeModule.value), NoSystemUiFlagViewMatcher()))

    constructor(composeModule: ComposeModule?) : this(0, composeModule)

    override fun accept(thisView: View, withThisParent: ViewGroup): Boolean {
        return when(kind) {
            // A null module never matches, whatever the parent is.
            0 -> matchers as ComposeModule? != null && withThisParent is AndroidComposeView
            else -> {
                val filters = matchers as List<ViewFilter>

                // any stops at the first filter that accepts, so later filters are not consulted.
                filters.any { it.accept(thisView, withThisParent) }
            }

        }
    }
}
