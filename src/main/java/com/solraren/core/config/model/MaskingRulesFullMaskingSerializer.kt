// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.solraren.core.config.model

import app.config.model.MaskingRulesFullMasking
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes MaskingRulesFullMasking as a structure of three optional list elements, app,
 * sdk and flutter_plugin, and each of them may also be null. deserialize takes the elements in
 * whatever order the decoder yields them. It keeps each value along with a bitmask of the indices
 * it has seen, then passes both to the model's constructor. serialize writes an element only when
 * the format asks for defaults or when the list is not empty. Indices 0 to 2 tie together the
 * descriptor, childSerializers and both methods, so their element order must stay the same.
 */
internal object MaskingRulesFullMaskingSerializer : GeneratedSerializer<MaskingRulesFullMasking> {
    /**
     * The count 3 sizes the descriptor's element tables and must equal the three addElement calls.
     * Passing this object lets the descriptor take element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.solraren.core.config.model.JsonConfig.MaskingRulesFullMasking",
            MaskingRulesFullMaskingSerializer,
            3
        ).apply {
            addElement("app", isOptional = true)
            addElement("sdk", isOptional = true)
            addElement("flutter_plugin", isOptional = true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MaskingRulesFullMasking {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var app: List<String>? = null
        var sdk: List<String>? = null
        var flutterPlugin: List<String>? = null
        // bit i is set once element i has been read; the constructor applies defaults for the others
        var seen = 0
        var done = false

        val serializers = MaskingRulesFullMasking.childSerializers
        while (!done) {
            // The loop ends only on DECODE_DONE. Any index with no branch throws
            // UnknownFieldException, such as an element added to the descriptor without a matching
            // case here.
            when (val idx = dec.decodeElementIndex(desc)) {
                0 -> {
                    // The cast restores the list type that the shared serializer array does not
                    // carry. Because the read is nullable, an explicit null in the input stores
                    // null here instead of failing.
                    app = dec.decodeNullableSerializableElement(desc, 0, serializers[0], app) as List<String>?
                    seen = seen or 1
                }
                1 -> {
                    sdk = dec.decodeNullableSerializableElement(desc, 1, serializers[1], sdk) as List<String>?
                    seen = seen or 2
                }
                2 -> {
                    flutterPlugin = dec.decodeNullableSerializableElement(desc, 2, serializers[2], flutterPlugin) as List<String>?
                    seen = seen or 4
                }
                DECODE_DONE -> done = true
                else -> throw UnknownFieldException(idx)
            }
        }
        // endStructure closes what beginStructure opened, so it must run after the loop and before
        // the model is built.
        dec.endStructure(desc)
        // With only app and flutter_plugin in the input, seen is 1 or 4 = 5, so sdk's bit stays
        // clear and its null local is not taken as read.
        return MaskingRulesFullMasking(seen, app, sdk, flutterPlugin)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = MaskingRulesFullMasking.childSerializers
        // Each model serializer is wrapped in nullable, so the declared element types match the
        // nullable reads and writes in deserialize and serialize.
        return arrayOf(serializers[0].nullable, serializers[1].nullable, serializers[2].nullable)
    }

    override fun serialize(encoder: Encoder, value: MaskingRulesFullMasking) {
        val desc = descriptor
        val cout = encoder.beginStructure(desc)

        val serializers = MaskingRulesFullMasking.childSerializers
        // A null list does not equal the empty list, so null is written as an explicit null. Only
        // an empty list is left out when the format does not encode defaults.
        if (cout.shouldEncodeElementDefault(desc, 0) || value.app != emptyList<String>()) {
            cout.encodeNullableSerializableElement(desc, 0, serializers[0], value.app)
        }
        if (cout.shouldEncodeElementDefault(desc, 1) || value.sdk != emptyList<String>()) {
            cout.encodeNullableSerializableElement(desc, 1, serializers[1], value.sdk)
        }
        if (cout.shouldEncodeElementDefault(desc, 2) || value.flutterPlugin != emptyList<String>()) {
            cout.encodeNullableSerializableElement(desc, 2, serializers[2], value.flutterPlugin)
        }
        cout.endStructure(desc)
    }
}
