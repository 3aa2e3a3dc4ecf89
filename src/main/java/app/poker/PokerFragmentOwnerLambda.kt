/*
 * Returns, by kind, the host activity's ViewModelStore (0), default creation extras (1) or factory
 * (2), scoping view models to the activity; other kinds return the fragment.
 */
package app.poker

import com.belbetor.features.bottomNavigation.profile.poker.PokerFragment

class PokerFragmentOwnerLambda(val fragment: PokerFragment, val kind: Int) : () -> Any {


    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
