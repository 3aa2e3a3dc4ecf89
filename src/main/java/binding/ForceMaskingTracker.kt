package binding

import app.graphics.ViewLight
import forcemask.ForceMaskingSource

/**
 * What last forced the session replay to mask whole windows ([forceMaskingSource], NONE until a
 * capture finds a reason); while a source is set, a captured tree is masked whole.
 */
class ForceMaskingTracker {
    @Volatile
    var forceMaskingSource: ForceMaskingSource = ForceMaskingSource.NONE

    /** A captured tree: masked whole, every light of it, while a source forces masking. [extra] is not read. */
    fun handleCapture(root: ViewLight, extra: Any?) {
        if (forceMaskingSource != ForceMaskingSource.NONE) forceMask(root)
    }

    /** Masks [light] and every light under it. */
    fun forceMask(light: ViewLight) {
        light.visibilityFlag = true
        light.children.forEach { forceMask(it) }
    }
}
