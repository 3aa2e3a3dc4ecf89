/*
 * Before each mutation pass, rewrites a view tree's edges and offset into density-adjusted values,
 * then lets a private MutationDetector produce the results. trim marks the detector's view as
 * changed. flush and clear do the same thing: under the detector's lock, they release its last
 * stored tree and forget it.
 */
package session.tracking

import app.graphics.Offset
import app.graphics.ViewLight
import app.navigation.controller.AppHelpers
import app.network.detection.DeviceInfo
import caching.BatchCache
import caching.Flushable
import mutation.MutationDetector

internal class DensityAdjustedViewProvider(
    private val deviceInfo: DeviceInfo,
) : BatchCache, Flushable {
    private val mutationDetector = MutationDetector()

    override fun collectExpired(viewLight: ViewLight, deadline: Long): ArrayList<*> {
        // The adjusted values are written first, so the detector sees them in the same pass.
        applyDensityToView(viewLight)
        return mutationDetector.detectMutations(viewLight, deadline)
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

    fun applyDensityToView(viewLight: ViewLight) {
        viewLight.adjustedLeft = deviceInfo.adjustForDensity(viewLight.left)
        viewLight.adjustedRight = deviceInfo.adjustForDensity(viewLight.right)
        viewLight.adjustedTop = deviceInfo.adjustForDensity(viewLight.top)
        viewLight.adjustedBottom = deviceInfo.adjustForDensity(viewLight.bottom)

        val offset: Offset? = viewLight.offset
        // A missing offset sets adjustedOffset to null instead of leaving the value from an
        // earlier pass.
        viewLight.adjustedOffset = if (offset != null) {
            Offset(deviceInfo.adjustForDensity(offset.x), deviceInfo.adjustForDensity(offset.y))
        } else {
            null
        }

        // Recurses depth-first, so every descendant is adjusted too.
        viewLight.children.forEach { applyDensityToView(it) }
    }
    
}
