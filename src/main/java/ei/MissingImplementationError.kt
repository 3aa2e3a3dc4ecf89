package ei

/** A member that this build does not implement was called. */
class MissingImplementationError : Error("An operation is not implemented.")
