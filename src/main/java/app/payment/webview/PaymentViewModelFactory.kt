/*
 * Creates a view model for ViewModelProvider, chosen by kind. Kind 1 gives a QuestionsViewModel,
 * kind 0 a PaymentWebViewModel, and any other kind a MyAccountViewModel. The constructor's id and
 * text are passed into whichever view model is built.
 */
package app.payment.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.features.bottomNavigation.profile.faq.questions.QuestionsViewModel
import com.belbetor.features.bottomNavigation.profile.myAccount.MyAccountViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.webview.PaymentWebViewModel

class PaymentViewModelFactory : ViewModelProvider.Factory {
    val kind: Int
    var id: Int = 0
    var text: String? = null

    /**
     * With no arguments kind is 2, so create builds a MyAccountViewModel with id 0 and a null
     * text.
     */
    constructor() {
        kind = 2
    }

    constructor(id: Int, text: String, kind: Int) {
        this.kind = kind
        this.id = id
        this.text = text
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (kind) {
            1 -> {
                // The requested class must be QuestionsViewModel or a supertype of it, or an
                // IllegalArgumentException is thrown; each branch has the same check.
                if (!modelClass.isAssignableFrom(QuestionsViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                // A null text becomes an empty string here and for PaymentWebViewModel, but stays
                // null for MyAccountViewModel.
                QuestionsViewModel(id, text.orEmpty()) as T
            }

            0 -> {
                if (!modelClass.isAssignableFrom(PaymentWebViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                PaymentWebViewModel(id, text.orEmpty()) as T
            }

            else -> {
                if (!modelClass.isAssignableFrom(MyAccountViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                // The api service from RepositoryHolder must be a DefaultApiService, or the cast
                // throws ClassCastException.
                val repo = (RepositoryHolder.getApiService() as DefaultApiService).getProfileRepository()
                MyAccountViewModel(repo, id, text) as T
            }
        }
    }
}
