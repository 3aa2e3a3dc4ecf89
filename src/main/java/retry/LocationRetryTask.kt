package retry

import app.location.GeoLocationManager
import ie.imobile.extremepush.location.GeoLocationService

/** Asks for location updates again, with the same settings, after a failed start. */
class LocationRetryTask(
    private val manager: GeoLocationManager,
    private val service: GeoLocationService,
    private val intervalMin: Long,
    private val minMovement: Float,
    private val hiResRate: Long,
) : Runnable {
    override fun run() {
        manager.startLocationUpdates(service, intervalMin, minMovement, hiResRate)
    }
}
