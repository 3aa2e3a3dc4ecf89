package locationapi

object Priorities {
    /** Checks a location request priority: 100 high accuracy, 102 balanced, 104 low power, 105 passive. */
    @JvmStatic
    fun validate(priority: Int): Int {
        require(priority == 100 || priority == 102 || priority == 104 || priority == 105) { "priority $priority must be a Priority.PRIORITY_* constant" }
        return priority
    }
}
