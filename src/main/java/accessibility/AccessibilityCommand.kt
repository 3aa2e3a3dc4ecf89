package accessibility

import android.view.View

/** An accessibility action run on a view; true when it was handled. */
fun interface AccessibilityCommand {
    fun perform(view: View): Boolean
}
