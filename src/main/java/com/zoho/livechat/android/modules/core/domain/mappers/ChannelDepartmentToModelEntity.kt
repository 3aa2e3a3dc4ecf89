/*
 * Converts Channel.Department domain objects, singly or as a list, into SIQDepartment model
 * objects. A null isOnline or isEngaged becomes false, and a null queue size becomes -1. The
 * optional domain CommunicationMode is translated to the conversations-model enum of the same
 * name, or stays null when none is given.
 */
package com.zoho.livechat.android.modules.core.domain.mappers

import com.zoho.livechat.android.SIQDepartment
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.core.domain.enums.CommunicationMode
import com.zoho.salesiqembed.ktx.orFalse

/**
 * Extensions to convert Channel.Department to SIQDepartment (model entity).
 */
internal fun Channel.Department.toSIQDepartmentModelEntity(
    communicationMode: CommunicationMode? = null
) = SIQDepartment(
    id,
    name,
    isOnline.orFalse(),
    displayName,
    isEngaged.orFalse(),
    queueSize ?: -1L,
    currentQueueSize ?: -1L,
    communicationMode?.toSIQCommunicationModeModelEntity()
)

/**
 * Applies the same communication mode to every department; an empty list maps to an empty list.
 */
@JvmName("toSIQDepartmentModelEntity")
internal fun List<Channel.Department>.toSIQDepartmentModelEntity(
    communicationMode: CommunicationMode? = null
): List<SIQDepartment> = map { department ->
    department.toSIQDepartmentModelEntity(communicationMode = communicationMode)
}

/**
 * The when is an exhaustive expression, so adding a domain constant will not compile until it is
 * mapped here.
 */
private fun CommunicationMode.toSIQCommunicationModeModelEntity() =
    when (this) {
        CommunicationMode.CHAT -> com.zoho.livechat.android.modules.conversations.models.CommunicationMode.CHAT
        CommunicationMode.CALL -> com.zoho.livechat.android.modules.conversations.models.CommunicationMode.CALL
        CommunicationMode.CHAT_AND_CALL -> com.zoho.livechat.android.modules.conversations.models.CommunicationMode.CHAT_AND_CALL
    }
