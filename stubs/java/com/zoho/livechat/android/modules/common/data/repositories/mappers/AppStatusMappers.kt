// Stand-in for the chat SDK core's status mapper (the core is not in the first commit): the value an
// AppStatus has in the chat server's queries and in the stored forms' status column.
package com.zoho.livechat.android.modules.common.data.repositories.mappers

import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

fun AppStatus.toQueryValueString(): String = when (this) {
    AppStatus.Online -> "online"
    AppStatus.Offline -> "offline"
    AppStatus.CallOnline -> "call_online"
    AppStatus.CallOffline -> "call_offline"
}
