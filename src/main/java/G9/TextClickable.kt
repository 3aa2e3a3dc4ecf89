package G9

import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * Makes a text view take clicks and follow the links in its text (the profile's user name).
 */
fun TextView.makeTextClickable() {
    isClickable = true
    isFocusable = true
    movementMethod = LinkMovementMethod.getInstance()
}
