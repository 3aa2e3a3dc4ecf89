// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.solraren.core.config.model

import app.config.model.MaskingRulesTextMaskedPatterns
import config.MaskingRulesTextMaskingMaskOnly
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
 * Reads and writes MaskingRulesTextMaskingMaskOnly: an optional nullable flag mask_input_fields
 * and an optional list masked_patterns. Decoding collects the elements in any order, sets a bit
 * per seen index and passes the values and the mask to the model's constructor. Encoding leaves
 * out the flag only when it is exactly false and the list only when it is empty, unless the format
 * asks for defaults. The flag uses the built-in Boolean serializer, while the list serializer
 * comes from the model's childSerializers array.
 */
internal object MaskingRulesTextMaskingMaskOnlySerializer : GeneratedSerializer<MaskingRulesTextMaskingMaskOnly> {
    /**
     * The count 2 must equal the addElement calls, and their order fixes the indices used in every
     * method below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.solraren.core.config.model.JsonConfig.MaskingRulesTextMaskingMaskOnly",
            MaskingRulesTextMaskingMaskOnlySerializer,
            2
        ).apply {
            addElement("mask_input_fields", isOptional = true)
            addElement("masked_patterns", isOptional = true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MaskingRulesTextMaskingMaskOnly {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var maskInputFields: Boolean? = null
        var maskedPatterns: List<MaskingRulesTextMaskedPatterns>? = null
        // bit i is set once element i has been read; the constructor applies defaults for the others
        var seen = 0
        var done = false

        val serializers = MaskingRulesTextMaskingMaskOnly.childSerializers
        while (!done) {
            when (val idx = dec.decodeElementIndex(desc)) {
                0 -> {
                    // The flag is read as nullable, so an explicit null in the input is stored as
                    // null rather than rejected.
                    maskInputFields = dec.decodeNullableSerializableElement(desc, 0, Boolean.serializer(), maskInputFields)
                    seen = seen or 1
                }
                1 -> {
                    // The cast restores the pattern list type that the shared serializer array
                    // does not carry. A null list in the input stays null.
                    maskedPatterns = dec.decodeNullableSerializableElement(desc, 1, serializers[1], maskedPatterns) as List<MaskingRulesTextMaskedPatterns>?
                    seen = seen or 2
                }
                DECODE_DONE -> done = true
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(desc)
        // Input with only masked_patterns gives seen = 2, which leaves the flag's bit clear.
        return MaskingRulesTextMaskingMaskOnly(seen, maskInputFields, maskedPatterns)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = MaskingRulesTextMaskingMaskOnly.childSerializers
        // The order follows the descriptor: index 0 is the nullable Boolean and index 1 is the
        // model's list serializer made nullable.
        return arrayOf(Boolean.serializer().nullable, serializers[1].nullable)
    }

    override fun serialize(encoder: Encoder, value: MaskingRulesTextMaskingMaskOnly) {
        val desc = descriptor
        val cout = encoder.beginStructure(desc)

        val serializers = MaskingRulesTextMaskingMaskOnly.childSerializers
        // The flag is skipped only when it equals false. Since null != false, both true and null
        // are written, and null is written as an explicit null.
        if (cout.shouldEncodeElementDefault(desc, 0) || value.maskInputFields != false) {
            cout.encodeNullableSerializableElement(desc, 0, Boolean.serializer(), value.maskInputFields)
        }
        // An empty list is dropped under default encoding, but a null list does not equal it and
        // is written as null.
        if (cout.shouldEncodeElementDefault(desc, 1) || value.maskedPatterns != emptyList<MaskingRulesTextMaskedPatterns>()) {
            cout.encodeNullableSerializableElement(desc, 1, serializers[1], value.maskedPatterns)
        }
        cout.endStructure(desc)
    }
}
