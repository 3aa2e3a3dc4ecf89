/*
 * Encodes protobuf masking rules by rebuilding them as model classes and writing the result with
 * the model's generated serializer, whose descriptor this object exposes. Full masking copies
 * three lists, each text-masking and image-masking entry is mapped in order, and decoding always
 * throws.
 */
package app.bridge.config

import app.config.model.MaskingRulesTextMaskingMaskOnly as MaskOnly
import app.config.model.MaskingRules
import app.config.model.MaskingRulesFullMasking
import app.config.model.MaskingRulesImageMasking
import app.config.model.MaskingRulesTextMaskedPatterns
import app.config.model.MaskingRulesTextMasking
import com.solraren.proto.state.v1.`RemoteConfig$MaskingRules`
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MaskingRulesSerializer : KSerializer<`RemoteConfig$MaskingRules`> {
    private val serializer = MaskingRules.serializer()
    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun serialize(encoder: Encoder, value: `RemoteConfig$MaskingRules`) {
        val fullMasking = value.fullMasking
        val full = MaskingRulesFullMasking(fullMasking.appList, fullMasking.sdkList, fullMasking.flutterPluginList)
        val textMasking = value.textMaskingList.map { masking ->
            val maskOnly = masking.maskOnly
            // Each text-masking entry keeps its enabled flag, app list and mask-all switch; in
            // masked patterns, label and fast-lookup regex become null when their has-check
            // reports them unset, while regex is always copied.
            MaskingRulesTextMasking(
                masking.isEnabled,
                masking.appList,
                masking.maskAllText,
                MaskOnly(
                    maskOnly.maskInputFields,
                    maskOnly.maskedPatternsList.map { patterns ->
                        MaskingRulesTextMaskedPatterns(
                            if (patterns.hasLabel()) patterns.label else null,
                            patterns.regex,
                            if (patterns.hasFastLookupRegex()) patterns.fastLookupRegex else null,
                        )
                    },
                ),
            )
        }
        val imageMasking = value.imageMaskingList.map { masking ->
            MaskingRulesImageMasking(masking.appList, masking.maskAllImages)
        }
        // Empty text or image lists in the protobuf become empty lists in the model, not nulls.
        encoder.encodeSerializableValue(serializer, MaskingRules(full, textMasking, imageMasking))
    }

    override fun deserialize(decoder: Decoder): `RemoteConfig$MaskingRules` = throw UnsupportedOperationException("BridgeConfig is a write-only serialization contract")
}
