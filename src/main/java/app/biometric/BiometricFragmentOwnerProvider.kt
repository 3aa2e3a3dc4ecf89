/*
 * Returns one of the hosting activity's view-model pieces chosen by id: 0 gives its store, 1 its
 * default creation extras, and any other id its default factory.
 */
package app.biometric

import com.belbetor.features.bottomNavigation.profile.myAccountSettings.biometric.BiometricFragment

class BiometricFragmentOwnerProvider(
    @JvmField val fragment: BiometricFragment,
    @JvmField val id: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
