package touch

/** The touch processor that session.tracking.PendingEventFlusher holds (and never calls); no file shows its members. */
class ButtonRowBinding
