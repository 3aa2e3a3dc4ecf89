package webview2

/**
 * `kind=0` increments the count stored under the null key, `kind=1` returns
 * the keys, any other kind returns a copy of the counts and clears them.
 */
class MapSnapshotAction(val owner: LockedSettingsStore, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // counts is a plain LinkedHashMap, which permits a null key and is not
                // synchronized itself; updateSettings runs this action through runLocked. A
                // missing entry counts as 0.
                val previousCount = owner.counts.get(null) ?: 0
                owner.counts.put(null, previousCount + 1)
                return Unit
            }
            1 -> {
                return owner.counts.keys.toList()
            }
            else -> {
                // Copies before clearing, so the returned snapshot keeps the counts and keeps
                // insertion order.
                val originalMap = owner.counts.toMap()
                owner.counts.clear()
                return originalMap
            }
        }
    }
}
