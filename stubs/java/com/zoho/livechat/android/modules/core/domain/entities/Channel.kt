// Stand-in for the chat SDK's channel entity (the vendor's SDK can't be had here): the channel's
// call settings, recording consent, departments, pre-chat form type, offline response and sound kinds, as the app's chat code and hubs read them (Gson fills them).
package com.zoho.livechat.android.modules.core.domain.entities

data class Channel(
    val callConfigurations: CallConfigurations? = null,
    val departments: List<Department>? = null,
    val recording: Recording? = null,
    val formType: com.zoho.livechat.android.modules.common.domain.entities.Form.Type? = null,
    /** What a chat started while no operator is online answers. */
    val offlineResponse: String? = null
) {
    /** The channel's content delivery: the call sounds, each by its kind (no file names a kind). */
    class CDN {
        enum class SoundType
    }

    /** The channel's call recording settings: the consent text shown before a recorded call. */
    data class Recording(val callConsentMessage: String? = null)

    data class CallConfigurations(
        val appName: String? = null,
        val messages: Messages? = null,
        /** The seconds a new call waits for an operator. */
        val sdkWaitingTime: String? = null
    ) {
        data class Messages(val waiting: String? = null)
    }

    data class Department(
        val displayName: String,
        val engaged: Any?,
        val id: String,
        val name: String,
        val online: Boolean,
        val operators: List<Any?>,
        val icon: String? = null,
        val status: String? = null,
        val description: String? = null,
        /** How many visitors wait in the department's queue at most, and now. */
        val queueSize: Long? = null,
        val currentQueueSize: Long? = null
    ) {
        val isOnline: Boolean get() = online

        /** Whether all the department's operators are busy, when the server said so. */
        val isEngaged: Boolean? get() = engaged as? Boolean
    }
}
