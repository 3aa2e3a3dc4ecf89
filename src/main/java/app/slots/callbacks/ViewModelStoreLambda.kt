/*
 * Supplies, on each call, one view-model piece from the fragment's activity, picked by type: 0
 * gives the store, 1 the default creation extras, and any other value the default factory.
 */
package app.slots.callbacks

import com.belbetor.features.bottomNavigation.slots.SlotsFragment
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    val fragment: SlotsFragment,
    val type: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * only be called while it is attached.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
