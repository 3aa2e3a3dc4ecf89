// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.solraren.core.config.model

import app.config.model.MaskingRules
import app.config.model.MaskingRulesFullMasking
import app.config.model.MaskingRulesImageMasking
import app.config.model.MaskingRulesTextMasking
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
 * Reads and writes the top-level MaskingRules structure: an optional full_masking object plus the
 * optional lists text_masking and image_masking. full_masking is handed to
 * MaskingRulesFullMaskingSerializer, while both lists use element serializers from the model's
 * childSerializers array. Decoding gathers elements in any order with a bitmask of seen indices
 * and builds the model from them. Encoding leaves out an element equal to its empty or default
 * form, unless the format asks for defaults. Indices 0 to 2 must line up across the descriptor,
 * childSerializers and both methods.
 */
internal object MaskingRulesSerializer : GeneratedSerializer<MaskingRules> {
    /**
     * The count 3 must equal the addElement calls below. This object is passed so that the
     * descriptor can take element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.solraren.core.config.model.JsonConfig.MaskingRules",
            MaskingRulesSerializer,
            3
        ).apply {
            addElement("full_masking", isOptional = true)
            addElement("text_masking", isOptional = true)
            addElement("image_masking", isOptional = true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MaskingRules {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var fullMasking: MaskingRulesFullMasking? = null
        var textMasking: List<MaskingRulesTextMasking>? = null
        var imageMasking: List<MaskingRulesImageMasking>? = null
        // bit i is set once element i has been read; the constructor applies defaults for the others
        var seen = 0
        var done = false

        val serializers = MaskingRules.childSerializers
        while (!done) {
            when (val idx = dec.decodeElementIndex(desc)) {
                0 -> {
                    // The nested serializer is non-null, and the nullable read lets the decoder
                    // return null for a null input. Otherwise the whole nested structure is read
                    // by MaskingRulesFullMaskingSerializer.
                    fullMasking = dec.decodeNullableSerializableElement(desc, 0, MaskingRulesFullMaskingSerializer, fullMasking)
                    seen = seen or 1
                }
                1 -> {
                    // The cast restores the list's element type, which the shared array does not
                    // carry. An explicit null in the input is kept as null.
                    textMasking = dec.decodeNullableSerializableElement(desc, 1, serializers[1], textMasking) as List<MaskingRulesTextMasking>?
                    seen = seen or 2
                }
                2 -> {
                    imageMasking = dec.decodeNullableSerializableElement(desc, 2, serializers[2], imageMasking) as List<MaskingRulesImageMasking>?
                    seen = seen or 4
                }
                DECODE_DONE -> done = true
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(desc)
        // With full_masking and image_masking present, seen is 1 or 4 = 5, and text_masking's bit
        // stays clear.
        return MaskingRules(seen, fullMasking, textMasking, imageMasking)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = MaskingRules.childSerializers
        // Index 0 names MaskingRulesFullMaskingSerializer directly, wrapped in nullable. It must
        // stay the same serializer that deserialize and serialize use for this element.
        return arrayOf(MaskingRulesFullMaskingSerializer.nullable, serializers[1].nullable, serializers[2].nullable)
    }

    override fun serialize(encoder: Encoder, value: MaskingRules) {
        val desc = descriptor
        val cout = encoder.beginStructure(desc)

        val serializers = MaskingRules.childSerializers
        // A new MaskingRulesFullMasking() is built on each call and compared through the model's
        // equals. A null fullMasking never equals it, so null is written explicitly.
        if (cout.shouldEncodeElementDefault(desc, 0) || value.fullMasking != MaskingRulesFullMasking()) {
            cout.encodeNullableSerializableElement(desc, 0, MaskingRulesFullMaskingSerializer, value.fullMasking)
        }
        // Empty lists are left out under default encoding, while null lists are still written as
        // null.
        if (cout.shouldEncodeElementDefault(desc, 1) || value.textMasking != emptyList<MaskingRulesTextMasking>()) {
            cout.encodeNullableSerializableElement(desc, 1, serializers[1], value.textMasking)
        }
        if (cout.shouldEncodeElementDefault(desc, 2) || value.imageMasking != emptyList<MaskingRulesImageMasking>()) {
            cout.encodeNullableSerializableElement(desc, 2, serializers[2], value.imageMasking)
        }
        cout.endStructure(desc)
    }
}
