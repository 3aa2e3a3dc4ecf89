package app.payments.ui

import androidx.lifecycle.h0_2
import ei.m_2
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(lazyOwner: m_2<*>, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    val owner: Any = lazyOwner

    override fun invoke(): Any {
        // Kind 0 yields the owner's ViewModelStore. Other kinds yield its default creation extras.
        when (kind) {
            0 -> return ((owner as m_2<*>).value as h0_2).viewModelStore
            else -> {
                val value = (owner as m_2<*>).value as h0_2
                val factoryOwner = value as? androidx.lifecycle.h_2
                // An owner that offers no default extras falls back to u2.a_2.b.
                return factoryOwner?.defaultViewModelCreationExtras ?: u2.a_2.b
            }
        }
    }
}
