package reflection

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import typetable.TypeTable

/** How the running JVM names the owner of a nested class. */
enum class ClassOwnership {
    JVM_BEHAVIOR;

    fun getOwnerType(rawType: Class<*>): Class<*>? = rawType.enclosingClass
}

/** A type table that refuses to resolve [guarded] through itself again, to stop endless recursion. */
class GuardedTypeTable(val guarded: TypeVariable<*>, val table: TypeTable)

class ParameterizedTypeImpl(
    private val ownerType: Type?,
    private val rawType: Class<*>,
    typeArguments: Array<Type>,
) : ParameterizedType {
    private val arguments = typeArguments.copyOf()

    override fun getActualTypeArguments(): Array<Type> = arguments.copyOf()
    override fun getRawType(): Type = rawType
    override fun getOwnerType(): Type? = ownerType

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && rawType == other.rawType && ownerType == other.ownerType &&
            arguments.contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int = arguments.contentHashCode() xor rawType.hashCode() xor (ownerType?.hashCode() ?: 0)

    override fun toString(): String {
        val prefix = if (ownerType != null) TypesHelper.typeName(ownerType) + "." + rawType.simpleName else rawType.name
        return prefix + arguments.joinToString(TypesHelper.joiner, "<", ">") { TypesHelper.typeName(it) }
    }
}

class WildcardTypeImpl(lowerBounds: Array<Type>, upperBounds: Array<Type>) : WildcardType {
    private val lower = lowerBounds.copyOf()
    private val upper = upperBounds.copyOf()

    override fun getLowerBounds(): Array<Type> = lower.copyOf()
    override fun getUpperBounds(): Array<Type> = upper.copyOf()

    override fun equals(other: Any?): Boolean =
        other is WildcardType && lower.contentEquals(other.lowerBounds) && upper.contentEquals(other.upperBounds)

    override fun hashCode(): Int = lower.contentHashCode() xor upper.contentHashCode()

    override fun toString(): String {
        val builder = StringBuilder("?")
        for (bound in lower) builder.append(" super ").append(TypesHelper.typeName(bound))
        for (bound in upper) if (bound != Any::class.java) builder.append(" extends ").append(TypesHelper.typeName(bound))
        return builder.toString()
    }
}

object TypesHelper {
    /** Separates type arguments in a type's name. */
    @JvmField
    val joiner: String = ", "

    @JvmStatic
    fun typeName(type: Type): String = if (type is Class<*>) type.name else type.toString()

    @JvmStatic
    fun newArrayType(componentType: Type): Type =
        if (componentType is Class<*>) {
            java.lang.reflect.Array.newInstance(componentType, 0).javaClass
        } else {
            GenericArrayType { componentType }
        }
}
