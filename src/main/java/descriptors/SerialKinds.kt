package descriptors

/** The kind of a serialized type, as the JSON format's registration checks tell kinds apart. */
abstract class SerialKind(private val name: String) {
    override fun toString(): String = name
}

/** Kinds of single values (strings, numbers, booleans). */
open class PrimitiveKindBase(name: String) : SerialKind(name)

/** The kind of an enum class. */
open class EnumKindBase(name: String) : SerialKind(name)

/** Kinds resolved only at run time from a class hierarchy (open or sealed). */
open class PolymorphicKindBase(name: String) : SerialKind(name)

/** The kinds of structured values. */
object StructureKinds {
    @JvmField val CLASS: SerialKind = object : SerialKind("CLASS") {}
    @JvmField val LIST: SerialKind = object : SerialKind("LIST") {}
    @JvmField val MAP: SerialKind = object : SerialKind("MAP") {}
    @JvmField val OBJECT: SerialKind = object : SerialKind("OBJECT") {}
}

/** The kind of a type whose serializer is looked up in the module at run time. */
object ContextualKinds {
    @JvmField val CONTEXTUAL: SerialKind = object : SerialKind("CONTEXTUAL") {}
}
