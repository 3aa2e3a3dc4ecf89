@file:OptIn(InternalSerializationApi::class)

package com.solraren.android.api.bridge.xpf.model

import app.bridge.config.NorlaVoQualityChanged
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The decoded form of the quality change, as its serializer builds it: [seen] has bit i set for
 * each element i that was read. All three are required; a missing one fails as a missing field.
 */
internal fun NorlaVoQualityChanged(seen: Int, reason: String?, qualityLevel: String?, connectionType: Int): NorlaVoQualityChanged {
    if (seen and 7 != 7) {
        throwMissingFieldException(seen, 7, NorlaVoQualityChangedSerializer.descriptor)
    }
    return NorlaVoQualityChanged(reason!!, qualityLevel!!, connectionType)
}
