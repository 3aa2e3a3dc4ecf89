@file:OptIn(InternalSerializationApi::class)

package com.solraren.core.config.model

import app.config.model.MaskingRules
import app.config.model.MaskingRulesFullMasking
import app.config.model.MaskingRulesImageMasking
import app.config.model.MaskingRulesTextMaskedPatterns
import app.config.model.MaskingRulesTextMasking
import app.config.model.MaskingRulesTextMaskingMaskOnly
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

// The masking rules' decoded forms, as their serializers here build them: `seen` has bit i set for
// each element i that was read; an element not read takes the class's own default.

internal fun MaskingRulesTextMaskedPatterns(
    seen: Int,
    label: String?,
    regex: String?,
    fastLookupRegex: String?,
): MaskingRulesTextMaskedPatterns {
    // regex (bit 2) is required: without it the decode fails as a missing field.
    if (seen and 2 != 2) {
        throwMissingFieldException(seen, 2, MaskingRulesTextMaskedPatternsSerializer.descriptor)
    }
    return MaskingRulesTextMaskedPatterns(seen.pick(1, label, null), regex!!, seen.pick(4, fastLookupRegex, null))
}

/** [value] when the element of [bit] was read, else the class's [default]. */
private fun <T> Int.pick(bit: Int, value: T, default: T): T = if (this and bit != 0) value else default

internal fun MaskingRulesImageMasking(seen: Int, maskAllImages: Boolean?, app: List<String>?) =
    MaskingRulesImageMasking().let { d ->
        MaskingRulesImageMasking(seen.pick(1, app, d.app)!!, seen.pick(2, maskAllImages, d.maskAllImages))
    }

internal fun MaskingRulesFullMasking(seen: Int, app: List<String>?, sdk: List<String>?, flutterPlugin: List<String>?) =
    MaskingRulesFullMasking().let { d ->
        MaskingRulesFullMasking(seen.pick(1, app, d.app), seen.pick(2, sdk, d.sdk), seen.pick(4, flutterPlugin, d.flutterPlugin))
    }

internal fun MaskingRulesTextMasking(
    seen: Int,
    isEnabled: Boolean?,
    app: List<String>?,
    maskAllText: Boolean?,
    maskOnly: MaskingRulesTextMaskingMaskOnly?,
) = MaskingRulesTextMasking().let { d ->
    MaskingRulesTextMasking(
        seen.pick(1, isEnabled, d.isEnabled),
        seen.pick(2, app, d.app)!!,
        seen.pick(4, maskAllText, d.maskAllText),
        seen.pick(8, maskOnly, d.maskOnly),
    )
}

internal fun MaskingRulesTextMaskingMaskOnly(seen: Int, maskInputFields: Boolean?, maskedPatterns: List<MaskingRulesTextMaskedPatterns>?) =
    MaskingRulesTextMaskingMaskOnly().let { d ->
        MaskingRulesTextMaskingMaskOnly(seen.pick(1, maskInputFields, d.maskInputFields), seen.pick(2, maskedPatterns, d.maskedPatterns))
    }

internal fun MaskingRules(
    seen: Int,
    fullMasking: MaskingRulesFullMasking?,
    textMasking: List<MaskingRulesTextMasking>?,
    imageMasking: List<MaskingRulesImageMasking>?,
) = MaskingRules().let { d ->
    MaskingRules(seen.pick(1, fullMasking, d.fullMasking), seen.pick(2, textMasking, d.textMasking), seen.pick(4, imageMasking, d.imageMasking))
}

// The element serializers that each class's serializer takes by index; an element with a
// serializer of its own (a Boolean, a nested rule object) takes that one, listed here too.

@Suppress("UNCHECKED_CAST")
private fun serializers(vararg entries: KSerializer<*>): Array<KSerializer<Any>> =
    entries.map { it as KSerializer<Any> }.toTypedArray()

internal val MaskingRulesImageMasking.Companion.childSerializers: Array<KSerializer<Any>>
    get() = serializers(ListSerializer(String.serializer()), Boolean.serializer())

internal val MaskingRulesFullMasking.Companion.childSerializers: Array<KSerializer<Any>>
    get() = serializers(
        ListSerializer(String.serializer()),
        ListSerializer(String.serializer()),
        ListSerializer(String.serializer()),
    )

internal val MaskingRulesTextMasking.Companion.childSerializers: Array<KSerializer<Any>>
    get() = serializers(
        Boolean.serializer(),
        ListSerializer(String.serializer()),
        Boolean.serializer(),
        MaskingRulesTextMaskingMaskOnlySerializer,
    )

internal val MaskingRulesTextMaskingMaskOnly.Companion.childSerializers: Array<KSerializer<Any>>
    get() = serializers(Boolean.serializer(), ListSerializer(MaskingRulesTextMaskedPatternsSerializer))

internal val MaskingRules.Companion.childSerializers: Array<KSerializer<Any>>
    get() = serializers(
        MaskingRulesFullMaskingSerializer,
        ListSerializer(MaskingRulesTextMaskingSerializer),
        ListSerializer(MaskingRulesImageMaskingSerializer),
    )
