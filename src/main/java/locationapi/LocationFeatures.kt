package locationapi

import app.dialog.NamedVersion

/** The location service features that calls ask for (name and version). */
object LocationFeatures {
    @JvmField
    val lastLocationFeatures: Array<NamedVersion> = arrayOf(NamedVersion("get_last_location_with_request", 1L))

    @JvmField
    val ALL: Array<NamedVersion> = arrayOf(
        NamedVersion("name_ulr_private", 1L),
        NamedVersion("name_sleep_segment_request", 1L),
        NamedVersion("get_last_location_with_request", 1L),
        NamedVersion("get_current_location", 1L),
    )
}
