package profile.ui

import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the hosting activity's view model store (kind 0), default creation extras (kind 1)
 * or default view model factory (any other kind) for the profile screen.
 */
public class ProfileFragmentOwnerLambda(fragment: ProfileFragment, kind: Int) : Lambda<Any>(0), () -> Any {
    @JvmField
    public val kind: Int = kind

    @JvmField
    public val fragment: ProfileFragment = fragment

    override fun invoke(): Any {
        when (kind) {
            // Each call uses requireActivity(), so it throws if the fragment is not attached. All
            // three values come from the activity, so view models are scoped to it rather than to
            // the fragment.
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            else -> return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
