package holders

/** Holds the telemetry event collector once it has been made; null until then. */
class LazyCollectorHolder {
    @JvmField
    @Volatile
    var collector: Any? = null
}
