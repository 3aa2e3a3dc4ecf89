// Stand-in for the chat SDK core's error codes of the chat server's answers (the core is not in the
// first commit): the conversation errors its files compare an answer's code with (numbered here; the
// chat server's stand-in answers none of them); a module's errors as the screens show them, by code (the
// string that tells one; the general error for a code the module does not know): a trigger the chat
// server's stand-in refuses (400, no trigger) is not available.
package com.zoho.livechat.android.modules.common.ui.entities

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.result.SalesIQResult

class SalesIQError private constructor() {
    /** An error as the screens show it: its code and the string that tells it (0 for none). */
    interface ErrorData {
        val code: Int
        val stringResourceId: Int
    }

    enum class Module { Trigger }

    enum class Trigger(override val code: Int, override val stringResourceId: Int = 0) : ErrorData {
        TriggerNotAvailable(400)
    }

    object GeneralError : ErrorData {
        override val code = -1
        override val stringResourceId = R.string.mobilisten_general_failure_error
    }

    companion object {
        /** The module's error for the chat server's answer, null when its code is none of the module's. */
        @JvmStatic
        fun getErrorData(error: Throwable, module: Module): ErrorData? {
            val code = (error as? SalesIQResult.Error)?.code ?: return null
            return when (module) {
                Module.Trigger -> Trigger.entries.firstOrNull { it.code == code }
            }
        }
    }


    enum class Conversations(val code: Int) {
        MentionedDepartmentIsNotMappedToApp(1201),
        CannotCreateNewConversationAsEmbedIsOffline(1202),
        ConversationAlreadyCreated(1203),
        NameFieldIsMandatory(1204),
        EmailFieldIsMandatory(1205),
        PhoneFieldIsMandatory(1206)
    }
}
