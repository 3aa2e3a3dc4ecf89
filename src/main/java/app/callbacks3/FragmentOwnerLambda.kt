/*
 * Supplies activity-scoped ViewModel pieces for a HomeFragment, chosen by index: 0 gives the
 * activity's ViewModelStore, 1 its default creation extras, and any other index its default
 * factory.
 */
package app.callbacks3

import com.belbetor.features.bottomNavigation.home.HomeFragment

class FragmentOwnerLambda(val fragment: HomeFragment, val index: Int) : () -> Any {
  override fun invoke(): Any =
    when (index) {
      0 -> {
        fragment.requireActivity().viewModelStore
      }
      1 -> {
        fragment.requireActivity().defaultViewModelCreationExtras
      }
      else -> {
        fragment.requireActivity().defaultViewModelProviderFactory
      }
    }
}
