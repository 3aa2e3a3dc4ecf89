// Stand-in for the chat SDK core's dynamic variable parser (the core is not in the first commit): a flow
// message's %variables% filled from the chat: the operator's name (%attender_name%, %operator_name%)
// and the department's (%department_name%), from the conversations table. An unknown variable stays.
package com.zoho.livechat.android.parser

import com.zoho.livechat.android.utils.LiveChatUtil

object DynamicVariableParser {
    @JvmStatic
    fun getParsedString(chatId: String?, message: String): String {
        val chat = LiveChatUtil.getChatWithAnyId(chatId)
        return message
            .replace("%attender_name%", chat?.attenderName ?: "%attender_name%")
            .replace("%operator_name%", chat?.attenderName ?: "%operator_name%")
            .replace("%department_name%", chat?.departmentName ?: "%department_name%")
    }
}
