package configsync

/** Told when the values under [key] have changed. */
fun interface UpdateNotifier {
    fun notifyChange(selfChange: Boolean, key: String)
}
