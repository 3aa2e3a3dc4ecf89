package app.overlay

import android.view.View
import android.view.ViewGroup
import app.snapshot.MiveVelCallback
import kotlinx.coroutines.flow.MutableStateFlow
import liveactivity.LiveActivityHolder
import liveactivity.SnapshotFlags

/**
 * The snapshot's external views processor: when enabled, a captured snapshot goes to it instead of
 * straight to the sender; it adds the views outside the activity's tree, then shows the snapshot
 * and publishes the capture's status itself. No file implements it.
 */
interface BitmapCache {
    fun isEnabled(): Boolean

    suspend fun processExternal(request: ScreenInfo, root: ViewGroup, hierarchyComplete: Boolean, holder: LiveActivityHolder)

    suspend fun show(
        request: ScreenInfo,
        imagePath: String,
        flags: SnapshotFlags,
        sender: MiveVelCallback,
        status: MutableStateFlow<Any>,
    )

    /**
     * Searches the views from [anchor] on ([ViewSearchContinuation] is its frame: it keeps the
     * anchor, two values and the views collected); what the other arguments are, no caller tells.
     */
    suspend fun search(anchor: View?, first: Any?, flag: Boolean, second: Any?): Any?
}
