/*
 * Builds one of four view models, chosen by the type given at construction, and passes the
 * optional user string to its constructor. Each branch checks that the requested class can hold
 * the view model it makes and throws IllegalArgumentException otherwise.
 */
package contactus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belbetor.features.bottomNavigation.profile.contactUs.ContactUsViewModel
import com.belbetor.features.bottomNavigation.profile.faq.categories.CategoriesViewModel
import com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions.TermsAndConditionsViewModel
import com.belbetor.features.bottomNavigation.slots.notifications.details.NotificationDetailsViewModel

class ViewModelFactory(
    private val user: String?,
    private val type: Int
) : ViewModelProvider.Factory {

    /**
     * Without arguments the factory makes a TermsAndConditionsViewModel with a null user.
     */
    constructor() : this(null, 1)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (type) {
            0 -> {
                // Passes when the requested class is ContactUsViewModel or one of its supertypes,
                // so the unchecked cast below holds.
                if (modelClass.isAssignableFrom(ContactUsViewModel::class.java)) {
                    ContactUsViewModel(user) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }

            1 -> {
                if (modelClass.isAssignableFrom(TermsAndConditionsViewModel::class.java)) {
                    TermsAndConditionsViewModel(user) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
            2 -> {
                if (modelClass.isAssignableFrom(CategoriesViewModel::class.java)) {
                    CategoriesViewModel(user) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }

            else -> {
                // Any type other than 0, 1 or 2 lands here. This view model needs the user string,
                // and a null one throws IllegalArgumentException with the message "notification
                // id".
                if (modelClass.isAssignableFrom(NotificationDetailsViewModel::class.java)) {
                    NotificationDetailsViewModel(requireNotNull(user) { "notification id" }) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }
}
