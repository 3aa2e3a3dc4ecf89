package app.pager

import android.view.View
import android.view.ViewGroup

/** Finds which page of a pager ([parent], a ViewPager or a ViewPager2's inner list) holds [view]. */
fun interface PagerIndexResolver {
    fun itemIndex(view: View, parent: ViewGroup): Int?
}
