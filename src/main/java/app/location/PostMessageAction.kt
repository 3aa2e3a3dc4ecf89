package app.location

/** The heartbeats of one user agent: the dates (yyyy-MM-dd, UTC) it was used on. */
data class PostMessageAction(val userAgent: String, val dates: List<*>)
