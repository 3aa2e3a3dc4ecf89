package app.pool

import app.autostart.AutostartEvent

/** A call queued for the running SDK (app/autostart's EventBus hands it the SDK once it runs). */
typealias PostMessageAction = ResultConsumer

/** The running SDK that queued calls are handed. */
typealias PostMessage = AutostartEvent
