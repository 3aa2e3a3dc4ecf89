package app.support2

import android.content.Context
import ie.imobile.extremepush.beacons.BeaconLocationService
import java.util.Collections
import java.util.concurrent.CopyOnWriteArraySet
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.RegionViewModel

/**
 * The beacon registrations of the app: the beacon services that hear of ranged beacons, the
 * listeners of region enters, and one view model per region that the ranging and monitoring
 * results are posted to. One holder serves the whole application.
 */
class RepositoryHolder private constructor() {

    /** A beacon service registered for ranging results. */
    class BeaconListener(val service: BeaconLocationService)

    val beaconListeners: MutableSet<BeaconListener> = CopyOnWriteArraySet()

    val enterSet: MutableSet<Any> = CopyOnWriteArraySet()

    val regionModels: MutableMap<Region?, RegionViewModel?> = Collections.synchronizedMap(HashMap())

    companion object {
        @Volatile
        private var instance: RepositoryHolder? = null

        /** The application's holder; [context] only identifies the application. */
        @JvmStatic
        fun forContext(context: Context): RepositoryHolder =
            instance ?: synchronized(this) { instance ?: RepositoryHolder().also { instance = it } }
    }
}
