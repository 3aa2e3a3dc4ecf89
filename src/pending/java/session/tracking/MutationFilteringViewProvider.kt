/*
 * Runs mutation detection on a view tree. When the bridge's SDK state enables the feature, it
 * keeps only ReplayEvent results and tells the bridge, through the main handler, that a tag is
 * pending. trim sets the detector's changed flag. flush and clear both release and drop its stored
 * tree under its lock.
 */
package session.tracking

import android.os.Handler
import app.graphics.ViewLight
import app.navigation.controller.AppHelpers
import app.replay.event.ReplayEvent
import app.sdkstate.SdkState
import bridge.SessionReplayBridge
import caching.BatchCache
import caching.Flushable
import mutation.MutationDetector

internal class MutationFilteringViewProvider(
    private val norlaVoBridgeInterface: SessionReplayBridge,
    private val mainHandler: Handler,
) : BatchCache, Flushable {
    private val mutationDetector: MutationDetector = MutationDetector()

    override fun collectExpired(viewLight: ViewLight, deadline: Long): ArrayList<*> {
        // A null flag counts as disabled, so the results pass through unfiltered.
        val norlaVoEnabled = (norlaVoBridgeInterface.sdkState as SdkState).norlaVoEnabled ?: false
        if (!norlaVoEnabled) {
            return mutationDetector.detectMutations(viewLight, deadline)
        }

        // Read before detection, so the notification follows the flag as it stood when this pass
        // began.
        val viewChanged = mutationDetector.viewChanged
        val events = mutationDetector.detectMutations(viewLight, deadline)
            .filterIsInstanceTo(ArrayList<ReplayEvent>())

        if (viewChanged) {
            // The call is posted, so the bridge runs it later on the handler's thread, after the
            // events are returned.
            mainHandler.post { norlaVoBridgeInterface.onReplayTagPending() }
        }

        return events
    }

    override fun trim() {
        mutationDetector.viewChanged = true
    }

    override fun flush() {
        synchronized(mutationDetector) {
            val previous = mutationDetector.lastViewLight as ViewLight?
            if (previous != null) {
                AppHelpers.release(previous)
            }
            mutationDetector.lastViewLight = null
        }
    }

    override fun clear() {
        synchronized(mutationDetector) {
            val previous = mutationDetector.lastViewLight as ViewLight?
            if (previous != null) {
                AppHelpers.release(previous)
            }
            mutationDetector.lastViewLight = null
        }
    }
}
