// Stand-in for the chat SDK core's brand status (the core is not in the first commit): whether the
// brand's operators are online for chats and for calls, the statuses the form code names.
package com.zoho.livechat.android.modules.common.domain.entities

enum class AppStatus { Online, Offline, CallOnline, CallOffline }
