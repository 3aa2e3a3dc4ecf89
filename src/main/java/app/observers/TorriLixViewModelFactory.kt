/*
 * Holds the constructor arguments for a TorriLixViewModel until ViewModelProvider asks this
 * factory for an instance, then passes them on unchanged.
 */
package app.observers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belbetor.features.webViews.torriLixActivity.TorriLixViewModel

class TorriLixViewModelFactory(
    var gameId: Int?,
    var currentLanguage: String,
    var currentGameCmsId: String,
    var gameCategoryId: Int,
    var gameName: String,
    var gameProviderName: String,
    var gameImg: String,
    var gameType: String?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for a supertype of TorriLixViewModel, such as
        // ViewModel itself.
        return if (modelClass.isAssignableFrom(TorriLixViewModel::class.java)) {
            TorriLixViewModel(
                gameId,
                currentLanguage,
                currentGameCmsId,
                gameCategoryId,
                gameName,
                gameProviderName,
                gameImg,
                gameType
            ) as T
        } else {
            // Any other requested class fails at once instead of returning an instance of the
            // wrong type.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
