// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.solraren.core.config.model

import app.config.model.MaskingRulesTextMasking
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
 * Reads and writes MaskingRulesTextMasking, a structure with four optional elements: the nullable
 * flags is_enabled and mask_all_text, a non-null string list app, and a nullable nested mask_only
 * object. mask_only is handed to MaskingRulesTextMaskingMaskOnlySerializer, so this serializer
 * sits one level above it. Decoding takes elements in any order, sets one bit per seen index and
 * passes the values and the mask to the model's constructor. Encoding drops the flags and
 * mask_only when they are null and drops app when it is empty, unless the format asks for
 * defaults.
 */
internal object MaskingRulesTextMaskingSerializer : GeneratedSerializer<MaskingRulesTextMasking> {
    /**
     * The count 4 must equal the addElement calls. Indices 0 to 3 link this list to the branches
     * in deserialize, the array in childSerializers and the checks in serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.solraren.core.config.model.JsonConfig.MaskingRulesTextMasking",
            MaskingRulesTextMaskingSerializer,
            4
        ).apply {
            addElement("is_enabled", isOptional = true)
            addElement("app", isOptional = true)
            addElement("mask_all_text", isOptional = true)
            addElement("mask_only", isOptional = true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MaskingRulesTextMasking {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var isEnabled: Boolean? = null
        var app: List<String>? = null
        var maskAllText: Boolean? = null
        var maskOnly: MaskingRulesTextMaskingMaskOnly? = null
        // bit i is set once element i has been read; the constructor applies defaults for the others
        var seen = 0
        var done = false

        val serializers = MaskingRulesTextMasking.childSerializers
        while (!done) {
            when (val idx = dec.decodeElementIndex(desc)) {
                0 -> {
                    // is_enabled is read as nullable, so an explicit null is stored as null.
                    isEnabled = dec.decodeNullableSerializableElement(desc, 0, Boolean.serializer(), isEnabled)
                    seen = seen or 1
                }
                1 -> {
                    // app is the only element read with the non-null variant. The cast gives it a
                    // non-null list type, so there is no null path for it.
                    app = dec.decodeSerializableElement(desc, 1, serializers[1], app) as List<String>
                    seen = seen or 2
                }
                2 -> {
                    maskAllText = dec.decodeNullableSerializableElement(desc, 2, Boolean.serializer(), maskAllText)
                    seen = seen or 4
                }
                3 -> {
                    // The nested serializer is non-null, so the decoder handles a null input and
                    // calls MaskingRulesTextMaskingMaskOnlySerializer only for an actual object.
                    maskOnly = dec.decodeNullableSerializableElement(desc, 3, MaskingRulesTextMaskingMaskOnlySerializer, maskOnly)
                    seen = seen or 8
                }
                DECODE_DONE -> done = true
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(desc)
        // With is_enabled and mask_only present, seen is 1 or 8 = 9. If all four elements are
        // present, seen is 15.
        return MaskingRulesTextMasking(seen, isEnabled, app, maskAllText, maskOnly)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = MaskingRulesTextMasking.childSerializers
        // The entries follow descriptor order. app at index 1 stays non-null to match its read and
        // write, while mask_only is wrapped in nullable.
        return arrayOf(
            Boolean.serializer().nullable,
            serializers[1],
            Boolean.serializer().nullable,
            MaskingRulesTextMaskingMaskOnlySerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: MaskingRulesTextMasking) {
        val desc = descriptor
        val cout = encoder.beginStructure(desc)

        val serializers = MaskingRulesTextMasking.childSerializers
        // Only null is treated as the value to omit here, so false and true are both written.
        if (cout.shouldEncodeElementDefault(desc, 0) || value.isEnabled != null) {
            cout.encodeNullableSerializableElement(desc, 0, Boolean.serializer(), value.isEnabled)
        }
        // With encodeDefaults off, app = [] is dropped and any non-empty list is written.
        if (cout.shouldEncodeElementDefault(desc, 1) || value.app != emptyList<String>()) {
            cout.encodeSerializableElement(desc, 1, serializers[1], value.app)
        }
        if (cout.shouldEncodeElementDefault(desc, 2) || value.maskAllText != null) {
            cout.encodeNullableSerializableElement(desc, 2, Boolean.serializer(), value.maskAllText)
        }
        // Only null is checked, so any non-null mask_only is written in full through the nested
        // serializer, even one whose own fields would all be omitted.
        if (cout.shouldEncodeElementDefault(desc, 3) || value.maskOnly != null) {
            cout.encodeNullableSerializableElement(desc, 3, MaskingRulesTextMaskingMaskOnlySerializer, value.maskOnly)
        }
        cout.endStructure(desc)
    }
}
