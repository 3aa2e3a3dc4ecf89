package com.solraren.android.analytics.internal.features.clientmode.ui.settings.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.belbetor.R

/**
 * The client-mode settings screen's switch row: its title (id title) and a switch whose changes go
 * to the listener set with [setOnSwitchStateChangeListener].
 */
class SolrarenSwitchPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val title = TextView(context).apply { id = R.id.title }

    private val switch = Switch(context)

    init {
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switch)
    }

    fun setSwitchContentDescription(description: String) {
        switch.contentDescription = description
    }

    fun setChecked(checked: Boolean) {
        switch.isChecked = checked
    }

    fun setOnSwitchStateChangeListener(listener: (Boolean) -> Unit) {
        switch.setOnCheckedChangeListener { _, isChecked -> listener(isChecked) }
    }
}
