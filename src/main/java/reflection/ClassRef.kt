package reflection

/** A class as the serializer registry keys it. */
typealias ClassRef = kotlin.reflect.KClass<*>
