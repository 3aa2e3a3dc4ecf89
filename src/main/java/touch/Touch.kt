package touch

import android.view.MotionEvent

/** Whether a gesture's events go on to the wrapped view. */
enum class DispatchState { Unknown, Dispatching, NotDispatching }

/** Hands touch events to [onTouchEvent], which says whether it took them. */
class TouchInterceptor(val onTouchEvent: (MotionEvent) -> Boolean)
