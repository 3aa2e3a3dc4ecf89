package dots.indicator

import androidx.dynamicanimation.animation.FloatPropertyCompat

/**
 * A spring animation's float property (dynamicanimation's FloatPropertyCompat) whose setter and
 * getter its subclasses write as [F] and [q].
 */
abstract class SpringFloatProperty<T> : FloatPropertyCompat<T>("") {
    abstract fun F(property: T, value: Float)

    abstract fun q(`object`: T): Float

    override fun setValue(`object`: T, value: Float) = F(`object`, value)

    override fun getValue(`object`: T): Float = q(`object`)
}
