package app.worker

/** A worker's wrapper, holding the starter that DispatchRunnable asks to start its work. */
class WorkerWrapper(val workStarter: Any)
