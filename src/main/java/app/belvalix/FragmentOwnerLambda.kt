/*
 * Returns one of the host activity's ViewModel pieces, chosen by the index fixed at construction:
 * its store, its default creation extras or its default factory. Any other index returns the
 * fragment itself, so ViewModel lookup can be scoped to the activity.
 */
package app.belvalix

import com.belbetor.features.bottomNavigation.belvaLix.BelvaLixFragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda(val fragment: BelvaLixFragment, val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // requireActivity throws IllegalStateException while the fragment is not attached
                // to an activity.
                val fragmentActivity = this.fragment.requireActivity()
                val viewModelStore = fragmentActivity.viewModelStore
                return viewModelStore
            }
            1 -> {
                val fragmentActivity = this.fragment.requireActivity()
                return fragmentActivity.defaultViewModelCreationExtras
            }
            2 -> {
                val fragmentActivity = this.fragment.requireActivity()
                return fragmentActivity.defaultViewModelProviderFactory
            }
            else -> {
                // Any index outside 0 to 2, including negatives, lands here.
                return this.fragment
            }
        }
    }
}
