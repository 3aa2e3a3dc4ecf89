package mapsetup

import android.content.Context
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapsInitializer
import mapdelegate.MapLifecycle
import mapdelegate.MapViewDelegate
import wrapping.WrappedObject

/** A step that waits for the map delegate. */
fun interface MapAction {
    fun run(lifecycle: MapLifecycle)
}

/** Creates map delegates for one context. */
class MapCreator(private val context: Context) {
    fun newMapViewDelegate(wrappedContext: WrappedObject, options: GoogleMapOptions?): MapViewDelegate? =
        MapViewDelegate(wrappedContext.value as? Context ?: context, options)
}

/** Initialises the maps library once, and gives the delegate creator. */
object MapsSetup {
    @JvmStatic
    fun initialize(context: Context) {
        MapsInitializer.initialize(context)
    }

    @JvmStatic
    fun creator(context: Context): MapCreator = MapCreator(context)
}
