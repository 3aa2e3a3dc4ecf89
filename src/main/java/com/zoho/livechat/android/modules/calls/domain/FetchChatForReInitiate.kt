/*
 * Reloads a chat using the chid held in the given Ref, passing null when the Ref holds no chat.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlin.jvm.internal.Ref

internal fun fetchChatForReInitiate(chat: Ref.ObjectRef<SalesIQChat?>) =
    LiveChatUtil.getChat(chat.element?.chid)
