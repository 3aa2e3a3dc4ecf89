package app.analytics3

/** The event that the collector's steps (MarkStartedSuspend and its siblings) build and hand on: an EventToCommit. */
internal typealias CoalesceBinary = EventToCommit
