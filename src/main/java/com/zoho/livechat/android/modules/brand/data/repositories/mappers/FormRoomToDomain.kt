/*
 * Maps a locally stored FormEntity to the domain Form. It parses the stored JSON strings with
 * Gson, and unlike the response mapper it always returns a Form rather than null.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.livechat.android.modules.brand.data.local.entities.FormEntity
import com.zoho.livechat.android.modules.common.data.repositories.mappers.toQueryValueString
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.salesiqembed.ktx.fromJsonSafe

internal fun FormEntity.toDomainEntity(gson: Gson): Form {
    val fieldsPrefillType = this.fieldsPrefillType?.let { fieldsPrefillType ->
        gson.fromJsonSafe(fieldsPrefillType, Form.FieldsPrefillType::class.java)
    }
    // Forms stored under the CallOnline or CallOffline status, compared through their query-value
    // strings, are always treated as Traditional. This mirrors the isCall flag in the response
    // mapper.
    val formType = if ((brandStatusType == AppStatus.CallOnline.toQueryValueString() || brandStatusType == AppStatus.CallOffline.toQueryValueString())) {
        Form.Type.Traditional
    } else {
        gson.fromJsonSafe(this.formType, Form.Type::class.java)
    }
    // The messages are stored as a JSON string, so they are parsed directly with no serialization
    // round trip.
    val messages = this.messages?.let { messages ->
        gson.fromJsonSafe<List<Form.Message>>(messages, object : TypeToken<List<Form.Message>>() {}.type)
    }
    return Form(
        displayName = this.displayName,
        fieldsPrefillType = fieldsPrefillType,
        formType = formType,
        messages = messages,
        title = this.title
    )
}
