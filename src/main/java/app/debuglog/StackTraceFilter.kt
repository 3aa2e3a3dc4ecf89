package app.debuglog

/** Shortens stack traces before they are stored. */
interface StackTraceFilter {
    fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
}
