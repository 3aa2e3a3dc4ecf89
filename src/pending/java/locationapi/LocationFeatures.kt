package locationapi

import com.google.android.gms.common.Feature

/** The location service features that calls ask for (name and version). */
object LocationFeatures {
    @JvmField
    val lastLocationFeatures: Array<Feature> = arrayOf(Feature("get_last_location_with_request", 1L))

    @JvmField
    val ALL: Array<Feature> = arrayOf(
        Feature("name_ulr_private", 1L),
        Feature("name_sleep_segment_request", 1L),
        Feature("get_last_location_with_request", 1L),
        Feature("get_current_location", 1L),
    )
}
