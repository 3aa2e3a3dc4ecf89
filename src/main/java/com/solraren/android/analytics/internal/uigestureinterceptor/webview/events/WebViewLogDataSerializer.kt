// PluginGeneratedSerialDescriptor, the primitive serializers and UnknownFieldException are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.analytics.internal.uigestureinterceptor.webview.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.telemetry.events.WebViewLogData

/**
 * The serial name is the one written into the descriptor below, not one taken from the imported
 * class.
 */
@OptIn(InternalSerializationApi::class)
object WebViewLogDataSerializer : GeneratedSerializer<WebViewLogData> {
    /**
     * The order of addElement calls fixes the indices 0 to 4 that deserialize, serialize and
     * childSerializers all use, so a reordered field must be changed in all four places.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.solraren.android.analytics.internal.uigestureinterceptor.webview.events.WebViewLogData",
            this,
            elementsCount = 5,
        ).apply {
            addElement("message", isOptional = false)
            addElement("errorCode", isOptional = false)
            addElement("level", isOptional = false)
            addElement("stacktrace", isOptional = false)
            // projectId is the only element that may be missing from input, and serialize may
            // leave it out.
            addElement("projectId", isOptional = true)
        }

    /**
     * Each slot matches a descriptor index: message and errorCode are nullable strings, level is a
     * plain string, and stacktrace uses the class's own serializer at slot 3, made nullable here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val tmpSerializers = WebViewLogData.childSerializers

        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer,
            tmpSerializers[3].nullable,
            IntSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): WebViewLogData =
        decoder.beginStructure(descriptor).run {
            val tmpSerializers = WebViewLogData.childSerializers

            // Each decoded field sets one bit: message 1, errorCode 2, level 4, stacktrace 8,
            // projectId 16. For example, input holding only level and projectId ends with 4 or 16
            // = 20.
            var bitMask0 = 0
            var localMessage: String? = null
            var localErrorCode: String? = null
            var localLevel: String? = null
            var localStacktrace: List<String>? = null
            var localProjectId: Int? = null

            var shouldDecode = true
            while (shouldDecode) {
                // Elements come in whatever order the format supplies. The loop runs until
                // DECODE_DONE, and an index outside 0 to 4 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false
                    0 -> {
                        // The current value is passed as previousValue, which the decoder may use
                        // if the same key turns up again.
                        localMessage =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                StringSerializer,
                                localMessage,
                            )
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        localErrorCode =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                StringSerializer,
                                localErrorCode,
                            )
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        // Unlike message and errorCode, level is read with decodeStringElement, so
                        // it has no nullable path.
                        localLevel = decodeStringElement(descriptor, index)
                        bitMask0 = bitMask0 or 4
                    }

                    3 -> {
                        localStacktrace =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                tmpSerializers[3],
                                localStacktrace,
                            )
                        bitMask0 = bitMask0 or 8
                    }

                    4 -> {
                        localProjectId =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                IntSerializer,
                                localProjectId,
                            )
                        bitMask0 = bitMask0 or 16
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            // endStructure has to run after the loop and before the object is built, so the
            // decoder can finish the structure.
            endStructure(descriptor)
            // Fields absent from the input stay null. bitMask0 is handed over as seen, carrying
            // which of them were actually read.
            WebViewLogData(
                seen = bitMask0,
                message = localMessage,
                errorCode = localErrorCode,
                level = localLevel,
                stacktrace = localStacktrace,
                projectId = localProjectId,
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: WebViewLogData,
    ) {
        encoder.beginStructure(descriptor).run {
            val tmpSerializers = WebViewLogData.childSerializers
            encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.message)
            encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.errorCode)
            encodeStringElement(descriptor, 2, value.level)
            encodeNullableSerializableElement(descriptor, 3, tmpSerializers[3], value.stacktrace)
            // A null projectId is written only when the format asks for default values to be
            // encoded. With a format that skips defaults, projectId = null produces no key at all.
            if (shouldEncodeElementDefault(descriptor, 4) || value.projectId != null) {
                encodeNullableSerializableElement(descriptor, 4, IntSerializer, value.projectId)
            }
            endStructure(descriptor)
        }
    }
}
