package app.filelock

/**
 * Wraps the block in a suspending lambda that invokes it.
 */
internal fun <T> lockBlockContinuation(block: suspend () -> T): suspend () -> T = { block() }
