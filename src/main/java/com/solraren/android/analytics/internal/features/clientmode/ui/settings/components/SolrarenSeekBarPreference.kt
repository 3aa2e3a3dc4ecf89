package com.solraren.android.analytics.internal.features.clientmode.ui.settings.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

/**
 * The client-mode settings screen's seek-bar row: its bar ([e]), the text showing the chosen value
 * ([d]) and the callback that gets a value once chosen ([i]).
 */
class SolrarenSeekBarPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    @JvmField
    val e: SeekBar = SeekBar(context)

    @JvmField
    val d: TextView = TextView(context)

    @JvmField
    var i: ((Int) -> Unit)? = null

    init {
        addView(e, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(d)
    }
}
