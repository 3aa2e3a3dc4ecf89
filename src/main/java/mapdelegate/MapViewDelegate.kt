package mapdelegate

import android.content.Context
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import mapsetup.MapAction

/** The map view's delegate, made with the options the map view was given. */
class MapViewDelegate(val context: Context, val options: GoogleMapOptions?)

/** The created delegate with its map view; queued map actions run against it. */
class MapLifecycle(val mapView: MapView, val delegate: MapViewDelegate) {
    fun S(action: MapAction) {
        action.run(this)
    }
}
