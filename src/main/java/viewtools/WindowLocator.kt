package viewtools

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window

/** Finds the window a view is shown in. */
object WindowLocator {
    /** The window of the activity whose context the view was made with; null outside an activity. */
    @JvmStatic
    fun findWindow(view: View): Window? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context.window
            context = context.baseContext
        }
        return null
    }
}
