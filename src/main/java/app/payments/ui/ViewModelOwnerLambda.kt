package app.payments.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner as h0_2
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy as m_2
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(lazyOwner: m_2<*>, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    val owner: Any = lazyOwner

    override fun invoke(): Any {
        // Kind 0 yields the owner's ViewModelStore. Other kinds yield its default creation extras.
        when (kind) {
            0 -> return ((owner as m_2<*>).value as h0_2).viewModelStore
            else -> {
                val value = (owner as m_2<*>).value as h0_2
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                // An owner that offers no default extras falls back to CreationExtras.Empty.
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
