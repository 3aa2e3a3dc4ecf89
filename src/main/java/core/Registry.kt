package core

import replay.ReplayController

/**
 * The SDK's registry: [shared] is the one the event dispatcher reads its SDK context and events
 * manager from (`session/tracking/EventDispatcher`, the replay's `ReplayController` companion).
 * Reading it makes sure that it is initialized.
 */
object Registry {
    val shared: ReplayController.Companion
        get() = ReplayController
}
