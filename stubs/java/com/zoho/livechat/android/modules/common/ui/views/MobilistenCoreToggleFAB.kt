// Stand-in for the chat SDK core's expandable floating button (the core is not in the first commit),
// with the members its click, visibility and badge helpers use: a base button with its badge, two mini
// buttons with their titles, the first one's badge, and the scrim the host lays behind them. It holds
// whether its icons are expanded: a tap on the base button toggles that, collapsing clears it.
package com.zoho.livechat.android.modules.common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

open class MobilistenCoreToggleFAB @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var miniFABOneClickListener: View.OnClickListener? = null
    var miniFABTwoClickListener: View.OnClickListener? = null

    val baseFab: View = ImageView(context)
    val miniFabOne: View = ImageView(context).apply { visibility = View.GONE }
    val miniFabOneTitle: TextView = TextView(context).apply { visibility = View.GONE }
    val miniFabTwo: View = ImageView(context).apply { visibility = View.GONE }
    val miniFabTwoTitle: TextView = TextView(context).apply { visibility = View.GONE }
    val baseFabBadgeCountTextView: TextView = TextView(context).apply { visibility = View.GONE }
    val miniFabOneBadgeCountTextView: TextView = TextView(context).apply { visibility = View.GONE }

    /** A second badge for the base button's count, where the host shows one. */
    var aliasBaseFabBadgeCountView: TextView? = null

    private var scrimView: View? = null
    private var iconsExpanded = false

    init {
        listOf(baseFab, baseFabBadgeCountTextView, miniFabOne, miniFabOneTitle, miniFabOneBadgeCountTextView, miniFabTwo, miniFabTwoTitle)
            .forEach { addView(it) }
        baseFab.setOnClickListener { iconsExpanded = !iconsExpanded }
    }

    fun isIconsExpanded(): Boolean = iconsExpanded

    fun applyBaseFABCollapsedState() {
        iconsExpanded = false
    }

    fun hideMiniFabOne() {
        miniFabOne.visibility = View.GONE
        miniFabOneTitle.visibility = View.GONE
    }

    fun hideMiniFabTwo() {
        miniFabTwo.visibility = View.GONE
        miniFabTwoTitle.visibility = View.GONE
    }

    fun getScrimView(): View? = scrimView

    fun setScrimView(view: View?) {
        scrimView = view
    }

    /** Shows a badge only while it has a count to show. */
    fun showIfTextAvailable(badge: TextView) {
        badge.visibility = if (badge.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
