package errors

/** Remembers that a read or write failed, so the caller can report it once the work is done. */
class ErrorFlagHolder {
    @JvmField
    var failed = false
}
