package mediacommon

/** A task that prepares [session] and then opens [gate]. */
class GuardedTask(@JvmField val session: Any?, @JvmField val gate: Any?)
