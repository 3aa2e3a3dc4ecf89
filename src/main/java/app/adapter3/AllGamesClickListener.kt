package app.adapter3

import android.window.SurfaceSyncGroup

/** Holds the surface sync group of the games list's video surface while a sync is pending. */
class AllGamesClickListener() {
    @JvmField
    var syncGroup: SurfaceSyncGroup? = null

    /** As the analytics SDK's log channel (telemetry): the wrapper the log lines are handed to. */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) : this() {
        this.delegate = delegate
    }
}
