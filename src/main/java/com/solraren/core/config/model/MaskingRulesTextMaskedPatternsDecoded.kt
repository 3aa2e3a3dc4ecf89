@file:OptIn(InternalSerializationApi::class)

package com.solraren.core.config.model

import app.config.model.MaskingRulesTextMaskedPatterns
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The decoded form of the serializer's elements: [seen] has bit i set for each element i that was
 * read. A missing regex (bit 2) fails as a missing field; the others keep their defaults.
 */
internal fun MaskingRulesTextMaskedPatterns(
    seen: Int,
    label: String?,
    regex: String?,
    fastLookupRegex: String?,
): MaskingRulesTextMaskedPatterns {
    if (seen and 2 != 2) {
        throwMissingFieldException(seen, 2, MaskingRulesTextMaskedPatternsSerializer.descriptor)
    }
    return MaskingRulesTextMaskedPatterns(label, regex!!, fastLookupRegex)
}
