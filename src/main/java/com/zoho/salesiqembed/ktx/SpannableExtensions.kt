/*
 * Italicizes a range of a nullable Spannable in place and returns it, or returns null for a null
 * receiver.
 */
package com.zoho.salesiqembed.ktx

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan

fun Spannable?.addItalicSpan(start: Int = 0 ,end: Int? = this?.length): Spannable? {
    return this?.apply {
        // A null end makes the span zero-width at start.
        setSpan(StyleSpan(Typeface.ITALIC), start, end ?: start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
