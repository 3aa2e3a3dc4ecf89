/*
 * Lazy-backed supplier for view model lookup: kind 0 returns the owner's ViewModelStore, and any
 * other kind returns its default creation extras.
 */
package app.payments.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(lazyOwner: Lazy<*>, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * Kept as Any and cast back to Lazy on each call, so the owner is resolved on first use and
     * not when this lambda is built.
     */
    val owner: Any = lazyOwner

    override fun invoke(): Any {
        when (kind) {
            0 -> return ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            else -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                // An owner that offers no default extras falls back to CreationExtras.Empty.
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
