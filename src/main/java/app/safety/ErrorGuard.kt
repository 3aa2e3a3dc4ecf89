package app.safety

/** The analytics SDK's error guard: its stop flag and the handler that reports an error and stops it. */
typealias ErrorGuard = heap.ErrorDispatcher
