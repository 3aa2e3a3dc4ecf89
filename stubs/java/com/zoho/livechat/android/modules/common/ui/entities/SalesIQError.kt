// Stand-in for the chat SDK core's error codes of the chat server's answers (the core is not in the
// first commit): the conversation errors its files compare an answer's code with (numbered here; the
// chat server's stand-in answers none of them).
package com.zoho.livechat.android.modules.common.ui.entities

class SalesIQError private constructor() {
    enum class Conversations(val code: Int) {
        MentionedDepartmentIsNotMappedToApp(1201)
    }
}
