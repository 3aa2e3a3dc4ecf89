/*
 * Tints a drawable with an SRC_IN color filter, which keeps the drawable's alpha shape and
 * replaces its color.
 */
package com.zoho.salesiqembed.ktx

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import com.zoho.livechat.android.utils.LiveChatUtil

fun Drawable?.changeColor(
    @ColorInt newColor: Int
): Drawable? {
    // A null receiver is returned as null, and any failure is logged rather than thrown.
    runCatching {
        this?.colorFilter = PorterDuffColorFilter(
            newColor,
            PorterDuff.Mode.SRC_IN
        )
    }.exceptionOrNull()?.let { LiveChatUtil.log(it) }
    return this
}
