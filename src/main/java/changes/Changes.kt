package changes

/** The items currently registered, whose changes the tracker reports. */
class ChangeRegistry {
    @JvmField
    val items: MutableSet<Any?> = LinkedHashSet()

    companion object {
        @JvmField
        val instance = ChangeRegistry()
    }
}

/** Compares the registry with the snapshot taken at its last run; [state] 3 marks a pending first run. */
class ChangeTracker {
    @JvmField
    var snapshot: Set<Any?> = LinkedHashSet()

    @JvmField
    var state: Int = 0

    fun toEntries(items: Collection<Any?>): List<Any?> = ArrayList(items)
}
