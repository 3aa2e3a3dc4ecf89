/*
 * Builds UpdateContactInfoViewModel instances for ViewModelProvider and passes in the three
 * integers held by the factory; a request for any other class throws IllegalArgumentException.
 */
package app.transport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.contactInfo.UpdateContactInfoViewModel

class UpdateContactInfoViewModelFactory(
    @JvmField val firstValue: Int,
    @JvmField val secondValue: Int,
    @JvmField val thirdValue: Int,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // isAssignableFrom also matches a request for a supertype of
            // UpdateContactInfoViewModel, such as ViewModel itself.
            modelClass.isAssignableFrom(UpdateContactInfoViewModel::class.java) ->
                UpdateContactInfoViewModel(firstValue, secondValue, thirdValue) as T
            else ->
                throw IllegalArgumentException("Unknown ViewModel class")
        }
}
