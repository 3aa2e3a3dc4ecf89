package common

/** Errors of states the beacon handling does not expect. */
object Failures {
    /** The error for a region-enter listener found registered; no code registers one. */
    @JvmStatic
    fun unexpectedListener(listeners: Iterator<*>): Throwable =
        IllegalStateException("Unexpected region enter listener: " + listeners.next())
}
