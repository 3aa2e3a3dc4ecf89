package visibility

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's visibility as the analytics sources read it when a session starts, and the listeners
 * told of its changes.
 */
object VisibilityTracker {
    @Volatile
    var state: AppState = AppState.VISIBILITY_STATE_APP_BACKGROUND

    val listeners = CopyOnWriteArrayList<(AppState) -> Unit>()
}
