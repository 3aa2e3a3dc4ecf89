package app.extensions

import android.view.View
import viewutils.ViewUtils

/** Takes an empty row out of the slots list, like [ViewUtils.collapse]. */
fun View.collapse() = ViewUtils.collapse(this)
