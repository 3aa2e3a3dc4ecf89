package app.filelock

/** The files whose locks this process holds, by absolute path (d), guarded by the lock object e. */
object T_2 {
    @JvmField
    val e = Any()

    @JvmField
    val d = HashMap<String, Any?>()
}
