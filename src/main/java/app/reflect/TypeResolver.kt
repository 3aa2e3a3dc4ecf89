package app.reflect

import app.types.TypeMapping
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/** Resolves type variables through [mapping]; other types stay as they are. [kind] names the caller. */
class TypeResolver(val kind: Int, private val mapping: TypeMapping) {
    fun resolve(type: Type): Type = if (type is TypeVariable<*>) mapping[type] ?: type else type

    fun resolveAll(types: Array<Type>): Array<Type> = Array(types.size) { resolve(types[it]) }
}
