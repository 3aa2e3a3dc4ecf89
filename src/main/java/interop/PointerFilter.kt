package interop

import touch.DispatchState

/** Filters a gesture's pointer events; the down event decides whether the gesture is dispatched. */
class PointerFilter {
    var dispatchState: DispatchState = DispatchState.Unknown
}
