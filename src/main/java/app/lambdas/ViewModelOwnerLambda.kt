/*
 * On each invoke, returns either the ViewModelStore or the default CreationExtras of one lazily
 * resolved owner, as chosen by the fixed kind.
 */
package app.lambdas

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Even kinds yield the owner's ViewModelStore, all others its default creation extras.
class ViewModelOwnerLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Only the listed values 0 through 28 reach this branch.
            0,2,4,6,8,10,12,14,16,18,20,22,24,26,28 -> owner.value.viewModelStore
            else -> {
                // Reading value resolves the owner on first use. An owner without a default
                // factory yields CreationExtras.Empty.
                val ownerInstance = owner.value
                (ownerInstance as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }
}
