package factories

/** Makes the telemetry event collector when it is first needed. */
fun interface CollectorFactory {
    operator fun invoke(): Any?
}
