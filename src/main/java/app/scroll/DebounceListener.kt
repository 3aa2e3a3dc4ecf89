package app.scroll

import android.view.View
import android.view.ViewTreeObserver
import app.util2.Debouncer

/**
 * Watches a plain scrolling view (ScrollView, NestedScrollView) through its tree observer; the
 * offsets are the view's own scroll values.
 */
class DebounceListener(view: View, debouncer: Debouncer) :
    WeakViewDebouncer(view, debouncer), ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() = notifyChanged()

    override fun getScrollX(): Int = viewRef.get()?.scrollX ?: 0

    override fun getScrollY(): Int = viewRef.get()?.scrollY ?: 0

    override fun detach() {
        withView { it.viewTreeObserver.removeOnScrollChangedListener(this) }
        super.detach()
    }
}
