/*
 * Material button without extra font padding whose typeface comes from a styleable attribute. The
 * two-argument constructor first delegates to the three-argument one with the text-view style and
 * then reads the attribute.
 */
package com.zoho.livechat.android.modules.common.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig

class MobilistenButton : MaterialButton {

    private var textStylesAttributes: TypedArray? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle) {
        textStylesAttributes = context.obtainStyledAttributes(attrs, R.styleable.MobilistenButton, 0, 0)
        // A value of 1 selects the medium font; an absent attribute (default -1) or any other
        // value gives the regular font.
        val typeface = if (textStylesAttributes != null && textStylesAttributes!!.getInt(R.styleable.MobilistenButton_buttonTextTypeface, -1) == 1) {
            DeviceConfig.getMediumFont()
        } else {
            DeviceConfig.getRegularFont()
        }
        // Recycled right after reading, so the typed array must not be read again.
        textStylesAttributes?.recycle()
        setTypeface(typeface)
    }
    /**
     * Calling this constructor directly sets no typeface.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setIncludeFontPadding(false)
    }
}
