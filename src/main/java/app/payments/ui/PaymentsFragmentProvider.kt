/*
 * Zero-argument function that returns the fragment it was built with; every kind gives back that
 * same instance.
 */
package app.payments.ui

import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsFragment
import kotlin.jvm.internal.Lambda

class PaymentsFragmentProvider(val fragment: PaymentsFragment, val kind: Int) : Lambda<PaymentsFragment>(0), Function0<PaymentsFragment> {
    override fun invoke(): PaymentsFragment {
        return when (kind) {
            0 -> fragment
            else -> fragment
        }
    }
}
