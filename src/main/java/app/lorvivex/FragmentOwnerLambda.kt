/*
 * Returns, by kind, the host activity's ViewModelStore (0), default creation extras (1) or default
 * factory (2), or the fragment itself for any other kind.
 */
package app.lorvivex

import com.belbetor.features.bottomNavigation.profile.lorviVex.CrashGamesFragment

class FragmentOwnerLambda(
    private val fragment: CrashGamesFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val owner = fragment.requireActivity().viewModelStore
                owner
            }
            1 -> {
                val owner = fragment.requireActivity().defaultViewModelCreationExtras
                owner
            }
            2 -> {
                val owner = fragment.requireActivity().defaultViewModelProviderFactory
                owner
            }
            else -> {
                fragment
            }
        }
    }
}
