package datastore

/**
 * What a data store holds at a moment. [version] orders states: a state only replaces one of a
 * lower version, a final state is never replaced.
 */
sealed class State(@JvmField val version: Int)

/** Nothing read yet. */
object UnInitialized : State(-1)

/** The [value] read or written, with its hash code when stored, to catch later changes to it. */
class Data(@JvmField val value: Any?, @JvmField val hashCode: Int, version: Int) : State(version)

/** The last read failed with [readException]; a later read may succeed. */
class ReadException(@JvmField val readException: Throwable, version: Int) : State(version)

/** The store is closed for good, with [finalException] as the reason. */
class Final(@JvmField val finalException: Throwable) : State(Int.MAX_VALUE)
