package search

import api.model.game.ErrorType
import app.model2.SlotListResponse
import app.model2.TorriLixListItem
import com.belbetor.features.bottomNavigation.slots.search.GameSearchViewModel
import java.net.UnknownHostException
import v2.ErrorReporter

/**
 * The results of GameSearchViewModel's two requests; [kind] picks the callback: 0 the recently
 * searched games (loadAllGames) and 1 its error, 2 the search results (searchGames) and 3 its
 * error. Both requests end the loading state; an error is reported to searchError as NO_INTERNET
 * (an exact UnknownHostException) or GENERIC.
 */
class SearchResultCallback(
    private val viewModel: GameSearchViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val games = value as List<TorriLixListItem>
                viewModel.setLoading(false)
                // Kept as the last results, which updateResults shows or flags as empty.
                viewModel.lastResults = games.map(GameSearchViewModel::toGameItem)
                viewModel.updateResults()
            }
            2 -> {
                val response = value as SlotListResponse
                viewModel.setLoading(false)
                val list = (response.items ?: emptyList()).map(GameSearchViewModel::toGameItem)
                viewModel.errorMessage.setValue(list.isEmpty())
                viewModel.searchResults.setValue(list)
            }
            else -> {
                val error = value as Throwable
                viewModel.setLoading(false)
                if (error.javaClass == UnknownHostException::class.java) {
                    ErrorReporter.report(ErrorType.NO_INTERNET, viewModel.searchError)
                } else {
                    ErrorReporter.report(ErrorType.GENERIC, viewModel.searchError)
                }
            }
        }
    }
}
