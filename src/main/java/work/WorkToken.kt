package work

/** The token of one start of a piece of work (WorkManager's start/stop token). */
typealias WorkToken = androidx.work.impl.StartStopToken
