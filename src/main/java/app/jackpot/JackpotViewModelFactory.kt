/*
 * Creates JackpotViewModel with the five nullable values the fragment parsed, so ViewModelProvider
 * can build it with those constructor arguments.
 */
package app.jackpot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belbetor.features.bottomNavigation.slots.jackpot.JackpotViewModel

class JackpotViewModelFactory(
    private val firstLevelValue: Int?,
    private val firstLevelTotal: Int?,
    private val secondLevelValue: Int?,
    private val secondLevelTotal: Int?,
    private val jackpotId: Int?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts JackpotViewModel or any of its supertypes. Any other class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(JackpotViewModel::class.java))
            return JackpotViewModel(
                firstLevelValue,
                firstLevelTotal,
                secondLevelValue,
                secondLevelTotal,
                jackpotId
            ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
