/*
 * Supplies a ViewModelProvider.Factory: the lazily resolved owner's default factory where the
 * owner has one, and the fragment's default factory otherwise.
 */
package app.bonuses.compose

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belbetor.features.bottomNavigation.bonuses.screens.InitBonusesFragment

class DefaultFactoryProvider(
    private val fragment: InitBonusesFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    kind: Int,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value
        // Reading owner.value above forces the lazy. An owner that does not implement
        // HasDefaultViewModelProviderFactory leads to the fallback.
        val owner = value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
