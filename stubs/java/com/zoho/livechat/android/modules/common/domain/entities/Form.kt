// Stand-in for the chat SDK core's pre-chat form entity (the core is not in the first commit), with the
// members the form mappers build: its name, type, prefill type, messages and title.
package com.zoho.livechat.android.modules.common.domain.entities

data class Form(
    val displayName: String?,
    val fieldsPrefillType: FieldsPrefillType?,
    val formType: Type?,
    val messages: List<Message>?,
    val title: String?
) {
    /** How the form is shown: as a conversation (one question at a time) or as a traditional form. */
    enum class Type { Conversation, Traditional }

    /** How the form's fields are filled in advance; no file here names one of its values. */
    enum class FieldsPrefillType

    /** One question of the form, as the chat server sends it. */
    class Message(val meta: Meta? = null) {
        companion object {
            /**
             * Whether the form's department question has one answer only: the stored channel holds a single
             * department, so the form may be skipped.
             */
            @JvmStatic
            fun hasOnlySingleDepartment(message: Message?, conversationId: String?): Boolean =
                com.zoho.livechat.android.modules.common.ui.utils.CommonUtil.channel?.departments?.size == 1
        }

        /** The question's input card, if it asks for a visitor's detail. */
        class Meta(val inputCard: InputCard? = null) {
            /** An input card asks the visitor for one of these. */
            class InputCard(val type: Type? = null) {
                enum class Type { VisitorName, VisitorEmail, VisitorPhone }
            }
        }
    }
}
