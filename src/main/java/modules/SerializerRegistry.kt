package modules

import reflection.ClassRef
import serialization.TypeSerializer

/**
 * The serializers a JSON format knows beyond the built-in ones: contextual serializer factories by
 * class, subclass serializers by base class and subclass, and the default serializer and
 * deserializer providers by base class.
 */
open class SerializerRegistry(
    val contextualFactories: Map<ClassRef, Any?>,
    val polymorphicSerializers: Map<ClassRef, Map<ClassRef, TypeSerializer>>,
    val defaultSerializerProviders: Map<ClassRef, (Any) -> Any?>,
    val defaultDeserializerProviders: Map<ClassRef, (String?) -> Any?>,
)

/** The registry with nothing registered. */
object EmptyRegistry {
    @JvmField
    val INSTANCE = SerializerRegistry(emptyMap(), emptyMap(), emptyMap(), emptyMap())
}
