package work

/** WorkManager's processor of started work. */
typealias Processor = androidx.work.impl.Processor
