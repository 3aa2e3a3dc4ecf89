package app.recording2

/** Why session replay stopped: the replay's stop-reason proto enum. */
typealias StopReason = app.telemetry.StopReason
