package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import kotlinx.coroutines.delay

/**
 * Sets the call configuration flag to false, waits 6 seconds and sets it back to true.
 * All other configuration values keep their defaults.
 */
internal suspend fun resetCallConfigurationsAfterDelay() {
    ZSIQAVCallHelper.updateConfigurations(isRinging = false)
    // Suspends rather than blocks; if the caller is cancelled here, the restore below never runs.
    delay(6000)
    ZSIQAVCallHelper.updateConfigurations(isRinging = true)
}
