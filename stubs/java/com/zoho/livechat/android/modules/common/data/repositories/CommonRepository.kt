// Stand-in for the chat SDK core's common repository (the core is not in the first commit): the debug
// infos that LogDebugInfoUseCase hands it go to the SDK's log and are kept in memory, in order.
package com.zoho.livechat.android.modules.common.data.repositories

import com.zoho.livechat.android.modules.common.domain.entities.DebugInfoData
import com.zoho.livechat.android.utils.LiveChatUtil
import java.util.Collections

internal class CommonRepository private constructor() {
    val debugInfos: MutableList<DebugInfoData> = Collections.synchronizedList(mutableListOf())

    fun logDebugInfo(debugInfoData: DebugInfoData) {
        debugInfos.add(debugInfoData)
        LiveChatUtil.log(debugInfoData.message)
    }

    companion object {
        private val repository by lazy { CommonRepository() }

        fun getInstance(): CommonRepository = repository
    }
}
