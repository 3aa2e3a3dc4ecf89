package app.runtime

/**
 * Levels of the SDK's log, lowest first; priority is Android's log priority of the level, and
 * Logger2 drops messages below its minLevel's priority.
 */
enum class Verbosity(val priority: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
}
