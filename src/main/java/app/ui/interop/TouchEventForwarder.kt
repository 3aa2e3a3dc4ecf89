/*
 * Adapts the dispatcher's onTouchEvent callback to a plain function, reading the callback anew on
 * every call.
 */
package app.ui.interop

import android.view.MotionEvent

/** Forwards motion events to [TouchDispatcher.onTouchEvent]. */
class TouchEventForwarder(private val touchDispatcher: TouchDispatcher, private val viewExtensions: Int) :
    (MotionEvent) -> Unit {
    override fun invoke(eventEvent: MotionEvent) {
        touchDispatcher.onTouchEvent.invoke(eventEvent)
    }
}
