/*
 * Holds a view weakly for a debounced watcher; withView runs its body only while the view is still
 * reachable and returns null once it has been collected.
 */
package app.scroll

import android.view.View
import app.util2.Debouncer
import ui.dragdrop.EventDispatchLambda
import app.watch.DebouncedWatcher
import java.lang.ref.WeakReference

abstract class WeakViewDebouncer(view: View, debouncer: Debouncer) : DebouncedWatcher(debouncer) {
    val viewRef = WeakReference<View>(view)

    final override fun notifyChanged() {
        withView(EventDispatchLambda(3, this))
    }

    fun withView(body: (View) -> Any?): Any? {
        return viewRef.get()?.let(body)
    }
}
