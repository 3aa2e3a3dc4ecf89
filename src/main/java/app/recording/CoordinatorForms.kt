package app.recording

import analytics.events.SdkState
import analytics.events.StateChange
import app.config.store.StateManager
import app.messaging.util.MessagingUtils

/** A change's state after it, as the tracking coordinator names it: the change's [StateChange.current]. */
internal val StateChange.newState: SdkState
    get() = current

/** A change's state before it, as the tracking coordinator names it: the change's [StateChange.original]. */
internal val StateChange.previousState: SdkState
    get() = original

/** The running core's state manager, which the SDK's start hands to [MessagingUtils.stateManager]. */
internal val StateManager.Companion.shared: StateManager
    get() = MessagingUtils.stateManager
