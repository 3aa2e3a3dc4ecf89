package norlavo.event

/** One session recording event: the project's own. */
typealias Event = events.Event
