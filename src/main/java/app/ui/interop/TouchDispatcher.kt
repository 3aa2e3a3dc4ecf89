package app.ui.interop

import android.view.MotionEvent

/**
 * What hands a Compose node's motion events to a view (Compose UI's PointerInteropFilter, internal to
 * it): the handler the events go to.
 */
class TouchDispatcher {
    lateinit var onTouchEvent: (MotionEvent) -> Boolean
}
