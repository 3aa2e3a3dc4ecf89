/*
 * Pairs a view with its gesture payload and unresponsiveness flag.
 */
package app.gesture2

import android.view.View
import app.media.TargetDiffCallback

data class GestureTarget(val view: View, val payload: GesturePayload, val isUnresponsive: Boolean) {

    companion object {
        @JvmField
        val DIFF_CALLBACK: TargetDiffCallback = TargetDiffCallback(18)
    }
}
