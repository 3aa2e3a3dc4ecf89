// Stand-in for the chat SDK core's channel extensions (the core is not in the first commit): the answer
// to a chat started while no operator is online, the channel's own or else the SDK's string.
package com.zoho.livechat.android.modules.common.ui.ktx

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.provider.MobilistenInitProvider

fun Channel?.getChatOfflineResponseMessage(): String =
    this?.offlineResponse ?: MobilistenInitProvider.application()?.getString(R.string.siq_chat_offline_response).orEmpty()
