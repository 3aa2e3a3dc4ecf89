package app.bindings

/** Binds a host (an app.pending.PendingActionHost) to the lambda that sets its pending action. */
class HostBinding(val host: Any)
