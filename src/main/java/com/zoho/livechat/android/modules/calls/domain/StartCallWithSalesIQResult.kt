package com.zoho.livechat.android.modules.calls.domain

import kotlinx.coroutines.delay

/**
 * Disables the configuration flag for six seconds, then enables it again.
 * */
internal suspend fun startCallWithSalesIQResult() {
    ZSIQAVCallHelper.updateConfigurations(isEnabled = false)
    // If cancelled during the delay, the flag stays disabled.
    delay(6_000)
    ZSIQAVCallHelper.updateConfigurations(isEnabled = true)
}
