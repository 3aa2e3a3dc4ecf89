package app.belvalix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel

class BelvaLixViewModelFactory(
    val showBalance: Boolean,
    val autoRefresh: Boolean
) : ViewModelProvider.Factory {
    /**
     * The check above ensures T is BelvaLixViewModel or one of its supertypes, which is why the
     * unchecked cast is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(BelvaLixViewModel::class.java))
            /**
             * Every instance this factory creates gets the same two flags; any other class throws.
             */
            BelvaLixViewModel(showBalance, autoRefresh) as T
        else
            throw IllegalArgumentException("Unknown ViewModel class")
}
