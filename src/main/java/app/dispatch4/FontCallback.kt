package app.dispatch4

import android.graphics.Typeface

/** Takes a font once it has been loaded. */
fun interface FontCallback {
    fun applyTypeface(typeface: Typeface)
}
