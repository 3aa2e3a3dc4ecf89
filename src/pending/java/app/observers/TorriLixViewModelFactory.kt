package app.observers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belbetor.features.webViews.torriLixActivity.TorriLixViewModel

class TorriLixViewModelFactory : ViewModelProvider.Factory {

    var gameId: Int? = null
    var sessionToken: String? = null
    var playerId: String? = null
    var userId: String? = null
    var currency: String? = null
    var locale: String? = null
    var gameMode: Int = 0
    var startUrl: String? = null

    /**
     * Reads the fields when create runs, so set them first; later changes don't reach a model
     * already made.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(TorriLixViewModel::class.java)) {
            // Arguments are positional: gameMode goes fourth, between playerId and userId, unlike
            // the field order.
            TorriLixViewModel(
                gameId,
                sessionToken,
                playerId,
                gameMode,
                userId,
                currency,
                locale,
                startUrl
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
