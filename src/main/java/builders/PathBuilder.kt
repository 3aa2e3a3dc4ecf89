package builders

/**
 * A remote call of the location client, chosen by its kind (5 removes geofences by their ids,
 * 20 asks for location updates sent to a PendingIntent); it keeps the call's arguments for the
 * client that runs it.
 */
class PathBuilder(@JvmField val kind: Int, vararg args: Any?) {
    @JvmField
    val args: Array<out Any?> = args
}
