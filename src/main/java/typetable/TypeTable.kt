package typetable

import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import reflection.GuardedTypeTable

/** Maps type variables to the types they stand for; [kind] is the initial capacity. */
class TypeTable(kind: Int) {
    private val map = HashMap<TypeVariable<*>, Type>(kind)

    fun put(variable: TypeVariable<*>, type: Type) {
        map[variable] = type
    }

    /** An unmapped variable, or one that maps back to itself through [guard], stays as it is. */
    fun resolve(variable: TypeVariable<*>, guard: GuardedTypeTable): Type {
        val type = map[variable] ?: return variable
        if (type == guard.guarded) return variable
        return type
    }
}
