/*
 * Holds an optional trigger response and an optional string-keyed map of custom action trigger
 * responses.
 */
package com.zoho.livechat.android.modules.triggers.data.local

import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerResponse

internal data class TriggerCache(
    val triggerResponse: TriggerResponse? = null,
    val customActionTriggerResponse: HashMap<String, TriggerResponse>? = null
)
