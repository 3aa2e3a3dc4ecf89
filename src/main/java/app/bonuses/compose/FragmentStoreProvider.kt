/*
 * Returns a part of the activity's view-model setup, or the fragment itself, chosen by kind, so
 * one class can serve as several ViewModel lookup suppliers.
 */
package app.bonuses.compose

import com.belbetor.features.bottomNavigation.bonuses.screens.InitBonusesFragment

class FragmentStoreProvider(
    private val fragment: InitBonusesFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val fragment = fragment
        // Kinds 0 to 2 call requireActivity, which throws if the fragment is not attached. Kind 3
        // and any other value return the fragment.
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment
            else -> fragment
        }
    }
}
