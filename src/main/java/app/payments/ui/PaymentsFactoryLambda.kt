/*
 * Builds the ViewModelProvider.Factory for the payments fragment, with kind choosing how. Kind 0
 * makes an AppViewModelFactory(0) and sets its locale storage and dependency from the fragment.
 * Any other kind wraps the application context in a ServiceWrapper and passes that along with the
 * locale storage.
 */
package app.payments.ui

import androidx.lifecycle.ViewModelProvider
import app.analytics5.ServiceWrapper
import app.viewmodel.payment.AppViewModelFactory
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsFragment

class PaymentsFactoryLambda(val fragment: PaymentsFragment, val kind: Int) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        when (kind) {
            0 -> {
                val userLocaleStorage = fragment.userLocaleStorage
                val operationType = fragment.operationType
                val factory = AppViewModelFactory(0)
                factory.userLocaleStorage = userLocaleStorage
                // The deposit model's transaction reference: the method the screen was opened for
                factory.dependency = fragment.paymentMethodName
                return factory
            }
            else -> {
                // requireContext throws if the fragment is not attached, so this branch may only
                // run while the fragment is attached.
                val applicationContext = fragment.requireContext().applicationContext
                val serviceWrapper = ServiceWrapper(applicationContext, 21)
                val userLocaleStorage = fragment.userLocaleStorage
                return AppViewModelFactory(serviceWrapper, userLocaleStorage)
            }
        }
    }
}
