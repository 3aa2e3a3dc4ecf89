/*
 * Hands debug info to the logging use case by launching one coroutine per call in the shared
 * application scope, so callers never suspend. The repository and use case are created lazily, on
 * the first launched log.
 */
package com.zoho.livechat.android.modules.common.ui

import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.common.data.repositories.CommonRepository
import com.zoho.livechat.android.modules.common.domain.entities.DebugInfoData
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.LogDebugInfoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object LoggerUtil {

    /**
     * This is a getter, so the scope is read from MobilistenCoroutine on every call rather than
     * captured once.
     */
    private val appScope: CoroutineScope get() = MobilistenCoroutine.applicationScope

    private val commonRepository: CommonRepository by lazy { CommonRepository.getInstance() }

    private val logDebugInfo: LogDebugInfoUseCase by lazy { LogDebugInfoUseCase(commonRepository) }

    @JvmStatic
    fun logDebugInfo(debugInfoData: DebugInfoData) {
        appScope.launch {
            // Invoke the use case property, not this function
            logDebugInfo.invoke(debugInfoData)
        }
    }

}
