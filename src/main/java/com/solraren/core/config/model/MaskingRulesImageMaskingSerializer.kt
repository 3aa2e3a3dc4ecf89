// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.solraren.core.config.model

import app.config.model.MaskingRulesImageMasking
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
 * Reads and writes MaskingRulesImageMasking, a structure with an optional string list app and an
 * optional nullable flag mask_all_images. Decoding collects whichever elements arrive, together
 * with a bitmask of seen indices, and hands them to the model's constructor. Encoding skips app
 * when it is empty and skips the flag when it is null, unless the format asks for defaults. The
 * list serializer comes from the model's childSerializers array, while the flag uses the built-in
 * Boolean serializer directly.
 */
internal object MaskingRulesImageMaskingSerializer : GeneratedSerializer<MaskingRulesImageMasking> {
    /**
     * The count 2 must equal the addElement calls. Both elements are optional, so the input may
     * leave out either one.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.solraren.core.config.model.JsonConfig.MaskingRulesImageMasking",
            MaskingRulesImageMaskingSerializer,
            2
        ).apply {
            addElement("app", isOptional = true)
            addElement("mask_all_images", isOptional = true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MaskingRulesImageMasking {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var app: List<String>? = null
        var maskAllImages: Boolean? = null
        // bit i is set once element i has been read; the constructor applies defaults for the others
        var seen = 0
        var done = false

        val serializers = MaskingRulesImageMasking.childSerializers
        while (!done) {
            when (val idx = dec.decodeElementIndex(desc)) {
                0 -> {
                    // app is read with the non-null variant and cast to a non-null list, so unlike
                    // mask_all_images it has no null path.
                    app = dec.decodeSerializableElement(desc, 0, serializers[0], app) as List<String>
                    seen = seen or 1
                }
                1 -> {
                    // Boolean.serializer() is used here directly, which matches the nullable
                    // Boolean entry that childSerializers reports for index 1.
                    maskAllImages = dec.decodeNullableSerializableElement(desc, 1, Boolean.serializer(), maskAllImages)
                    seen = seen or 2
                }
                DECODE_DONE -> done = true
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(desc)
        // Input holding only mask_all_images gives seen = 2, so app's bit stays clear and its null
        // local is not taken as read.
        return MaskingRulesImageMasking(seen, maskAllImages, app)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = MaskingRulesImageMasking.childSerializers
        // Index 0 is not wrapped in nullable, which matches the non-null read and write of app.
        return arrayOf(serializers[0], Boolean.serializer().nullable)
    }

    override fun serialize(encoder: Encoder, value: MaskingRulesImageMasking) {
        val desc = descriptor
        val cout = encoder.beginStructure(desc)

        val serializers = MaskingRulesImageMasking.childSerializers
        // With encodeDefaults off, app = [] is dropped and app = ["x"] is written.
        if (cout.shouldEncodeElementDefault(desc, 0) || value.app != emptyList<String>()) {
            cout.encodeSerializableElement(desc, 0, serializers[0], value.app)
        }
        // For the flag, only null counts as the value to omit, so both false and true are always
        // written.
        if (cout.shouldEncodeElementDefault(desc, 1) || value.maskAllImages != null) {
            cout.encodeNullableSerializableElement(desc, 1, Boolean.serializer(), value.maskAllImages)
        }
        cout.endStructure(desc)
    }
}
