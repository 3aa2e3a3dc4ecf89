// PluginGeneratedSerialDescriptor, the primitive serializers and UnknownFieldException are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.api.bridge.xpf.model

import app.bridge.config.NorlaVoQualityChanged
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes NorlaVoQualityChanged as three required elements, with no optional or nullable
 * fields.
 */
@OptIn(InternalSerializationApi::class)
object NorlaVoQualityChangedSerializer : GeneratedSerializer<NorlaVoQualityChanged> {
    /**
     * The snake_case names are the keys used in the encoded form, while the properties use
     * camelCase. The indices are reason 0, quality_level 1, connection_type 2.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.solraren.android.api.bridge.xpf.model.NorlaVoQualityChanged",
            this,
            elementsCount = 3,
        ).apply {
            addElement("reason", isOptional = false)
            addElement("quality_level", isOptional = false)
            addElement("connection_type", isOptional = false)
        }

    /**
     * The order must match the descriptor indices. Only connection_type is an Int; the other two
     * are strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            IntSerializer,
        )

    override fun deserialize(decoder: Decoder): NorlaVoQualityChanged =
        decoder.beginStructure(descriptor).run {
            // The bits are 1 for reason, 2 for quality_level and 4 for connection_type. All three
            // present gives 7, and input missing quality_level gives 1 or 4 = 5.
            var bitMask0 = 0
            var localReason: String? = null
            var localQualityLevel: String? = null
            // connectionType starts at 0 rather than null, so a missing value looks the same as an
            // explicit 0 except through bitMask0.
            var localConnectionType = 0

            var shouldDecode = true
            while (shouldDecode) {
                // Elements are read in the order the format gives them until DECODE_DONE; any
                // other index throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false
                    0 -> {
                        localReason = decodeStringElement(descriptor, index)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        localQualityLevel = decodeStringElement(descriptor, index)
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        localConnectionType = decodeIntElement(descriptor, index)
                        bitMask0 = bitMask0 or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // A missing reason or qualityLevel stays null here, and seen tells which of the three
            // fields were read.
            NorlaVoQualityChanged(
                seen = bitMask0,
                reason = localReason,
                qualityLevel = localQualityLevel,
                connectionType = localConnectionType,
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: NorlaVoQualityChanged,
    ) {
        encoder.beginStructure(descriptor).run {
            // All three elements are always written in index order with no default skipping,
            // matching their non-optional descriptor entries.
            encodeStringElement(descriptor, 0, value.reason)
            encodeStringElement(descriptor, 1, value.qualityLevel)
            encodeIntElement(descriptor, 2, value.connectionType)
            endStructure(descriptor)
        }
    }
}
