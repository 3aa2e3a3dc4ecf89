/*
 * Supplies the host activity's ViewModel store (kind 0), default creation extras (kind 1) or
 * default factory (any other kind), all read through requireActivity, which throws when the
 * fragment is detached.
 */
package app.casino.handlers

import com.belbetor.features.bottomNavigation.profile.casino.CasinoFragment
import kotlin.jvm.functions.Function0

class FragmentViewModelProvider(
    val fragment: CasinoFragment,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        val activity = fragment.requireActivity()

        return when (kind) {
            0 -> {
                activity.viewModelStore
            }

            1 -> {
                activity.defaultViewModelCreationExtras
            }

            else -> {
                activity.defaultViewModelProviderFactory
            }
        }
    }
}
