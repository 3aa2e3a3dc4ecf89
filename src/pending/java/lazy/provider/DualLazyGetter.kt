/*
 * Supplies a ProvidedComponent by reading one of two lazy values on owner, chosen by selector.
 */
package lazy.provider

import androidx.lifecycle.Y_2
import common.LazyValue
import component.ProvidedComponent

internal class DualLazyGetter(
    private val owner: Y_2,
    private val selector: Int,
) : Function0<ProvidedComponent> {
    override fun invoke(): ProvidedComponent =
        when (selector) {
            // Selector 0 or 2 reads d. Every other value, such as 1 or 3, falls to the else branch
            // and reads c.
            0, 2 -> (owner.d as LazyValue<ProvidedComponent>).value
            else -> (owner.c as LazyValue<ProvidedComponent>).value
        }
}
