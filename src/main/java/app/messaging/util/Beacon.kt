package app.messaging.util

/** A detected beacon: its UUID with its major and minor numbers; beacons compare by all three. */
data class Beacon(var major: Int = 0, var uuid: String? = null, var minor: Int = 0)
