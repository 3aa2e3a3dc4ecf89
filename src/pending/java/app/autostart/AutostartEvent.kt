package app.autostart

import app.tracking2.LegacyComponentsHolder

/**
 * The running legacy SDK as the calls queued on [EventBus] receive it: its components, through
 * which the calls track their events.
 */
class AutostartEvent internal constructor(
    internal val dispatcher: LegacyComponentsHolder,
)
