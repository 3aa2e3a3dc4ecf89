// Stand-in for the push vendor's beacon region manager (the push SDK can't be had): it takes the
// queued region changes that the app's beacon sync hands it and keeps the set of monitored regions.
package ie.imobile.extremepush.beacons

import android.util.Pair
import java.util.LinkedList

class BeaconRegionManager private constructor() {
    /** Queued changes: Pair(0 = add, 1 = remove, region). */
    @JvmField
    val pendingChanges = LinkedList<Any>()

    /** The regions being monitored after the queued changes were applied. */
    val monitoredRegions = LinkedHashSet<Any>()

    /** Applies the queued changes in order; a removal of a region with an empty UUID clears all. */
    fun applyChanges() {
        while (pendingChanges.isNotEmpty()) {
            val change = pendingChanges.removeFirst() as Pair<*, *>
            val region = change.second ?: continue
            if (change.first == 0) {
                monitoredRegions.add(region)
            } else if (region.toString().contains("uuid=,")) {
                monitoredRegions.clear()
            } else {
                monitoredRegions.remove(region)
            }
        }
    }

    companion object {
        private val instance = BeaconRegionManager()

        @JvmStatic
        fun getInstance(): BeaconRegionManager = instance
    }
}
