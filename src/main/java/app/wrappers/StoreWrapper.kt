package app.wrappers

/** Wraps a store (an app.pending.PendingActionStore) for the lambda that sets its pending action. */
class StoreWrapper(val store: Any)
