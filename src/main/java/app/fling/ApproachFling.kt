package app.fling

import app.scroll.ScrollScopeHandle

/**
 * Moves a fling towards its target. Returns the FlingResult, or the suspension marker when it
 * resumes [continuation] later.
 */
interface ApproachFling {
    fun approach(
        scope: ScrollScopeHandle,
        offset: Float,
        velocity: Float,
        onUpdate: Function1<*, *>,
        continuation: FlingContinuation
    ): Any?
}
