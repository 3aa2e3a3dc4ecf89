/*
 * Supplies, per id, the host activity's ViewModelStore, creation extras or factory, and otherwise
 * the fragment itself.
 */
package app.personalization

class ActivityStoreSupplier(
    private val fragment: BottomNavPersonalizationFragment,
    private val id: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (id) {
            // requireActivity throws when the fragment has no activity.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
