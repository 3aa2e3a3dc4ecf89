/*
 * Builds Java reflection type variables and uses them as map keys. TypeVariableKey compares
 * variables by their generic declaration and name. This lets TypeMapping find an entry for any
 * TypeVariable object that names the same variable, whatever class made that object.
 * Types.newTypeVariable creates TypeVariableImpl instances, which keep a private copy of their
 * bounds and carry no annotations.
 */
package app.types

import java.lang.reflect.AnnotatedType
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/** A type variable as a map key: two keys are equal when they name the same variable of the same declaration. */
class TypeVariableKey(val variable: TypeVariable<*>) {
    override fun equals(other: Any?): Boolean =
        other is TypeVariableKey && variable.genericDeclaration == other.variable.genericDeclaration &&
            variable.name == other.variable.name

    override fun hashCode(): Int = variable.genericDeclaration.hashCode() * 31 + variable.name.hashCode()

    override fun toString(): String = variable.toString()
}

/** What each type variable stands for. */
class TypeMapping {
    private val map = HashMap<TypeVariableKey, Type>()

    fun put(variable: TypeVariable<*>, type: Type) {
        // Each put builds a fresh key, so a second put for the same variable replaces the type
        // stored earlier.
        map[TypeVariableKey(variable)] = type
    }

    operator fun get(variable: TypeVariable<*>): Type? = map[TypeVariableKey(variable)]
}

object TypeOptions {
    /** Reuse a type variable whose resolved bounds came back unchanged, rather than building a new one. */
    @JvmField
    var reuseUnchanged: Boolean = true
}

class TypeVariableImpl<D : GenericDeclaration>(
    private val declaration: D,
    private val variableName: String,
    bounds: Array<Type>,
) : TypeVariable<D> {
    /**
     * The bounds are copied here and again in getBounds, so neither the caller's array nor a
     * returned array can change this variable's bounds.
     */
    private val typeBounds = bounds.copyOf()

    override fun getBounds(): Array<Type> = typeBounds.copyOf()
    override fun getGenericDeclaration(): D = declaration
    override fun getName(): String = variableName
    override fun getAnnotatedBounds(): Array<AnnotatedType> = emptyArray()
    override fun <T : Annotation?> getAnnotation(annotationClass: Class<T>): T? = null
    override fun getAnnotations(): Array<Annotation> = emptyArray()
    override fun getDeclaredAnnotations(): Array<Annotation> = emptyArray()

    override fun equals(other: Any?): Boolean =
        other is TypeVariable<*> && declaration == other.genericDeclaration && variableName == other.name

    override fun hashCode(): Int = declaration.hashCode() xor variableName.hashCode()

    override fun toString(): String = variableName
}

object Types {
    /**
     * An empty bounds array becomes the single bound Object, the bound a variable declared as
     * plain <T> has.
     */
    @JvmStatic
    fun newTypeVariable(declaration: GenericDeclaration, name: String, bounds: Array<Type>): TypeVariable<*> =
        TypeVariableImpl(declaration, name, if (bounds.isEmpty()) arrayOf<Type>(Any::class.java) else bounds)
}
