// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.solraren.core.config.model

import app.config.model.MaskingRulesTextMaskedPatterns
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes MaskingRulesTextMaskedPatterns, a pattern entry with an optional nullable
 * label, a required regex string and an optional nullable fast_lookup_regex. Decoding records each
 * element with a bitmask of seen indices and leaves the model's constructor to check that regex
 * arrived. Encoding always writes regex, and it writes the other two only when they are non-null
 * or when the format asks for defaults. All three elements are strings, so the built-in String
 * serializer is used throughout and no model array is consulted.
 */
internal object MaskingRulesTextMaskedPatternsSerializer : GeneratedSerializer<MaskingRulesTextMaskedPatterns> {
    /**
     * isOptional = false on regex marks it as required in the descriptor. The count 3 must equal
     * the three addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.solraren.core.config.model.JsonConfig.MaskingRulesTextMaskedPatterns",
            MaskingRulesTextMaskedPatternsSerializer,
            3
        ).apply {
            addElement("label", isOptional = true)
            addElement("regex", isOptional = false)
            addElement("fast_lookup_regex", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): MaskingRulesTextMaskedPatterns {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var label: String? = null
        var regex: String? = null
        var fastLookupRegex: String? = null
        // bit i is set once element i has been read; the constructor checks required elements and applies defaults
        var seen = 0
        var done = false

        while (!done) {
            when (val idx = dec.decodeElementIndex(desc)) {
                0 -> {
                    label = dec.decodeNullableSerializableElement(desc, 0, String.serializer(), label)
                    seen = seen or 1
                }
                1 -> {
                    // regex uses the primitive string read with no null path. This matches the
                    // non-null String entry at index 1 in childSerializers.
                    regex = dec.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    fastLookupRegex = dec.decodeNullableSerializableElement(desc, 2, String.serializer(), fastLookupRegex)
                    seen = seen or 4
                }
                DECODE_DONE -> done = true
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(desc)
        // Input with label and regex gives seen = 1 or 2 = 3. Input with only label gives 1, which
        // leaves regex's bit clear.
        return MaskingRulesTextMaskedPatterns(seen, label, regex, fastLookupRegex)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 0 and 2 are nullable and entry 1 is not, matching how each element is read and
        // written. The order must follow the descriptor.
        return arrayOf(String.serializer().nullable, String.serializer(), String.serializer().nullable)
    }

    override fun serialize(encoder: Encoder, value: MaskingRulesTextMaskedPatterns) {
        val desc = descriptor
        val cout = encoder.beginStructure(desc)

        if (cout.shouldEncodeElementDefault(desc, 0) || value.label != null) {
            cout.encodeNullableSerializableElement(desc, 0, String.serializer(), value.label)
        }
        // regex has no default to skip, so it is written on every call whatever
        // shouldEncodeElementDefault returns.
        cout.encodeStringElement(desc, 1, value.regex)
        // With defaults off, a null fastLookupRegex is left out entirely rather than written as
        // null.
        if (cout.shouldEncodeElementDefault(desc, 2) || value.fastLookupRegex != null) {
            cout.encodeNullableSerializableElement(desc, 2, String.serializer(), value.fastLookupRegex)
        }
        cout.endStructure(desc)
    }
}
