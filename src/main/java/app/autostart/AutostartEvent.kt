package app.autostart

import app.analytics.optin.ScreenEvent
import app.tracking2.LegacyComponentsHolder

/**
 * The running legacy SDK as the calls queued on [EventBus] receive it: its components, through
 * which the calls track their events.
 */
class AutostartEvent internal constructor(
    internal val dispatcher: LegacyComponentsHolder,
) {
    /** The screen names sent through the public API, in the order they came. */
    val screenEvents: MutableList<ScreenEvent> = java.util.Collections.synchronizedList(ArrayList())

    /** The SDK's components, as the scheduled calls name them. */
    internal val legacyComponents: LegacyComponentsHolder get() = dispatcher
}
