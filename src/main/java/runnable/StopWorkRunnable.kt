package runnable

/** Stops one started piece of work (WorkManager's runnable). */
typealias StopWorkRunnable = androidx.work.impl.utils.StopWorkRunnable
