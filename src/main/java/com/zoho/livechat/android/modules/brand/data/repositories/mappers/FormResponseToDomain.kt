/*
 * Maps a form from the network response to the domain Form, using Gson to decode the prefill type,
 * the form type and the messages.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.salesiqembed.ktx.fromJsonSafe

internal fun FormResponse?.toDomainEntity(
    gson: Gson,
    isCall: Boolean = false
): Form? {
    // A null response, or one that has neither a form type nor messages, gives null; a response
    // with only one of the two still builds a Form.
    if (this == null || (this.formType == null && this.messages == null)) {
        return null
    }

    val fieldsPrefillType = this.fieldsPrefillType?.let {
        gson.fromJsonSafe(it, Form.FieldsPrefillType::class.java)
    }
    // For calls the server's form type is ignored, and the form is always Traditional.
    val formType = if (isCall) {
        Form.Type.Traditional
    } else {
        gson.fromJsonSafe(this.formType, Form.Type::class.java)
    }
    // The messages are serialized back to JSON and then parsed as List<Form.Message>, which
    // converts the response's message shape into the domain type.
    val messages = this.messages?.let { messages ->
        gson.fromJsonSafe<List<Form.Message>>(gson.toJson(messages), object : TypeToken<List<Form.Message>>() {}.type)
    }
    return Form(
        displayName = this.displayName,
        fieldsPrefillType = fieldsPrefillType,
        formType = formType,
        messages = messages,
        title = this.title
    )
}
