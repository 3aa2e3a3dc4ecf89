// Stand-in for the chat SDK core's common REST calls (the core is not in the first commit): the debug
// report that ConversationsRepository sends under the app's screen name. The chat server stand-in takes
// no such report, so it goes to the SDK's log.
package com.zoho.livechat.android.modules.common.data.remote

import com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.utils.LiveChatUtil

internal class CommonRemoteDataSource {
    fun logDebugInfo(screenName: String, debugInfo: DebugInfo): SalesIQResult<Unit> {
        LiveChatUtil.log("DebugInfo $screenName ${debugInfo.type}: ${debugInfo.message}")
        return SalesIQResult.success(Unit)
    }
}
