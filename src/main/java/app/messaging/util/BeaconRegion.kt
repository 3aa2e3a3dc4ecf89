package app.messaging.util

/** A beacon region of one UUID; a null major or minor matches any value. */
data class BeaconRegion(val major: Int?, val uuid: String, val minor: Int?)
