package app.scroll

import app.coroutines.CancellableHandle

/** A request to bring bounds into view, resumed once they are shown. */
class PendingRequest(@JvmField val currentBounds: () -> Any?, @JvmField val continuation: CancellableHandle)
