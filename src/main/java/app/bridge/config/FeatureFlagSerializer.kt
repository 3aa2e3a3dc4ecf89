/*
 * Encodes a protobuf feature flag by copying its name, minimum version and enabled flag into the
 * model FeatureFlag and writing that with the model's generated serializer.
 */
package app.bridge.config

import app.config.model.FeatureFlag as FeatureFlag2
import com.solraren.proto.state.v1.`RemoteConfig$FeatureFlag`
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FeatureFlagSerializer : KSerializer<`RemoteConfig$FeatureFlag`> {
    private val serializer = FeatureFlag2.serializer()
    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun serialize(encoder: Encoder, value: `RemoteConfig$FeatureFlag`) =
        encoder.encodeSerializableValue(serializer, FeatureFlag2(value.name, value.minVersion, value.enabled))

    /**
     * Decoding always throws, so this serializer works only in the encoding direction.
     */
    override fun deserialize(decoder: Decoder): `RemoteConfig$FeatureFlag` = throw UnsupportedOperationException("BridgeConfig is a write-only serialization contract")
}
