package errors

/**
 * Thrown where a `when`/`switch` meets a value that none of its branches covers; [code] tells the
 * thrower's site apart (0 everywhere in the callers).
 */
class UnexpectedStateException(val code: Int) : IllegalStateException("Unexpected state $code")
