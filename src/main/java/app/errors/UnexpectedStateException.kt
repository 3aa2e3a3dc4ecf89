package app.errors

/** A state that code reached but doesn't handle: the project's own. */
typealias UnexpectedStateException = errors.UnexpectedStateException
