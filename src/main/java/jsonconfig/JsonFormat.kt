package jsonconfig

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import modules.EmptyRegistry
import modules.SerializerRegistry

/** The settings of a JSON format. */
data class JsonFormatConfiguration(
    val encodeDefaults: Boolean,
    val isLenient: Boolean,
    val ignoreUnknownKeys: Boolean,
    val prettyPrintIndent: String,
    val classDiscriminator: String,
    val explicitNulls: Boolean,
    val classDiscriminatorMode: ClassDiscriminatorMode,
)

/** The settings of a JSON format while they are being set, one by one. */
class JsonFormatBuilder {
    var encodeDefaults = false
    var ignoreUnknownKeys = false
    var isLenient = false
    var prettyPrintIndent = "    "
    var classDiscriminator = "type"
    @OptIn(ExperimentalSerializationApi::class)
    var classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
    var explicitNulls = true
    var serializersModule: SerializerRegistry = EmptyRegistry.INSTANCE
}

/**
 * A JSON format: its [configuration] and its [serializersModule]; [json] is kotlinx.serialization's
 * Json with the same settings, which does the encoding and decoding.
 */
class JsonFormat(val configuration: JsonFormatConfiguration, val serializersModule: SerializerRegistry) {
    @OptIn(ExperimentalSerializationApi::class)
    val json: Json by lazy {
        Json {
            encodeDefaults = configuration.encodeDefaults
            isLenient = configuration.isLenient
            ignoreUnknownKeys = configuration.ignoreUnknownKeys
            classDiscriminator = configuration.classDiscriminator
            explicitNulls = configuration.explicitNulls
            classDiscriminatorMode = configuration.classDiscriminatorMode
        }
    }
}

/** The format with every setting at its default and no serializers registered. */
object DefaultJsonFormat {
    @OptIn(ExperimentalSerializationApi::class)
    @JvmField
    val INSTANCE = JsonFormat(
        JsonFormatConfiguration(false, false, false, "    ", "type", true, ClassDiscriminatorMode.POLYMORPHIC),
        EmptyRegistry.INSTANCE,
    )
}
