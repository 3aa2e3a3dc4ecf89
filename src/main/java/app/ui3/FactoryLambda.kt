/*
 * Defers creation of a ProviderBinding: each invoke builds a new binding from the four captured
 * values, so every call returns a fresh instance.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import kotlin.jvm.internal.Lambda
import ui.density.converter.Density

class FactoryLambda(val expanded: Boolean, val config: Density, val source: SlotValue, val callback: Function1<Any?, Any?>) : Lambda<ProviderBinding>(0), Function0<ProviderBinding> {

    override fun invoke(): ProviderBinding {
        return ProviderBinding(expanded, config, source, callback)
    }
}
