package app.freetoplay

import com.belbetor.features.authorization.freeToPlay.FreeToPlayFragment

/**
 * Supplies the hosting activity's view model store, creation extras or factory, chosen by [type].
 */
class FreeToPlayActivityProvider(
    val fragment: FreeToPlayFragment,
    val type: Int,
) : Function0<Any> {
    /**
     * Values come from the hosting activity, so view models built from them are shared across that
     * activity. requireActivity throws if the fragment is detached.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
