/*
 * Turns brand status department entries into domain Channel.Department values, replacing a missing
 * display name, id, name or operators with empty values and a missing online flag with false.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.zoho.livechat.android.modules.brand.data.remote.entities.BrandStatus
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.salesiqembed.ktx.orFalse

/**
 * The engaged value is passed on unchanged, and the last three positional arguments are always
 * null.
 */
internal fun BrandStatus.Component.Department.toChannelDepartment() = Channel.Department(
    displayName = displayName.orEmpty(),
    engaged = engaged,
    id = id.orEmpty(),
    name = name.orEmpty(),
    online = online.orFalse(),
    operators = operators.orEmpty(),
    null,
    null,
    null
)

/**
 * Null elements are dropped before mapping, so the result can be shorter than the input list.
 */
internal fun List<BrandStatus.Component.Department>.toChannelDepartments() = filterNotNull().map { it.toChannelDepartment() }
