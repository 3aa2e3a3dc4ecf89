package app.matching

import analytics.events.ScreenView
import analytics.events.SdkState

/** Whether a screen view was recorded in the user, environment and session that the SDK state tracks now. */
object ScreenMatching {
    @JvmStatic
    fun hasMatchingDetails(screenView: ScreenView, state: SdkState?): Boolean {
        val header = screenView.batchHeader ?: return false
        val current = state?.buildBatch()?.partialBatchHeader ?: return false
        return header.sessionInfo.id == current.sessionInfo.id &&
            header.userInfo.id == current.userInfo.id &&
            header.environmentInfo == current.environmentInfo
    }
}
