package counters

/** The key of one lost-event counter: why it was dropped and what it was. */
data class ReportKey(val reason: String?, val category: String?)
