package layoutwatch

import android.view.View

/** Watches a view's layout changes. */
fun interface LayoutChangeWatcher : View.OnLayoutChangeListener
