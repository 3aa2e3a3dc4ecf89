/*
 * Applies the outcome of a view-model request to GameSearchViewModel, and the constructor's branch
 * number picks how. Even branches take a success payload (a game list, a SlotListResponse or a
 * Pair), while odd branches and else take a Throwable. Every branch returns Unit, and nearly all
 * of them clear the loading flag. The cast on p throws ClassCastException if the payload does not
 * match the branch.
 */
package app.gamesearch

import api.model.game.ErrorType
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserProfileResponseModel
import app.base.locale.SingleUseValue
import app.model2.TorriLixListItem
import app.model2.SlotListResponse
import app.account.access.BetCalculator
import com.belbetor.features.webViews.torriLixActivity.search.GameSearchViewModel
import v2.ErrorReporter
import java.net.UnknownHostException

/**
 * branch must agree with the payload type that the caller will pass to invoke.
 */
class GameSearchCallback(
    val viewModel: GameSearchViewModel,
    val branch: Int,
) : (Any) -> Any{
    override fun invoke(p: Any): Any {
        return when (branch) {
            0 -> {
                // Each item is mapped through mapGame and the list is stored as the cache before
                // it is shown. A single-use searchTrigger event fires, and then loading is
                // cleared.
                var res = (p as List<TorriLixListItem>).map { GameSearchViewModel.mapGame(it) }
                viewModel.cachedResults = res
                viewModel.showCachedGames()
                viewModel.searchTrigger.setValue(SingleUseValue(true))
                viewModel.setLoading(false)
                Unit
            }
            1 -> {
                p as Throwable
                viewModel.setLoading(false)
                // Error handling only happens when no query is entered. In that case results are
                // cleared, and then either NO_INTERNET is reported or noResults is set. With a
                // query present, the failure only clears loading.
                if (viewModel.searchQuery.isNullOrEmpty()) {
                    viewModel.searchResults.setValue(null)
                    // This is an exact class comparison, so subclasses of UnknownHostException
                    // take the noResults path.
                    if (p.javaClass == UnknownHostException::class.java) {
                        ErrorReporter.report(ErrorType.NO_INTERNET, viewModel.errorMessage)
                        Unit
                    } else {
                        viewModel.noResults.setValue(true)
                        Unit
                    }
                } else {
                    Unit
                }
            }
            2 -> {
                p as SlotListResponse
                viewModel.setLoading(false)
                // The response is applied only while the query is non-empty, so a reply that
                // arrives after the query is cleared is dropped. Null items become an empty list.
                Unit.takeIf { viewModel.searchQuery?.isNotEmpty() == true }?.let {
                    viewModel.setGames(p.items ?: emptyList())
                    Unit
                }
                Unit
            }
            3 -> {
                p as Throwable
                viewModel.setLoading(false)
                ErrorReporter.report(if (p.javaClass == UnknownHostException::class.java) ErrorType.NO_INTERNET else ErrorType.GENERIC, viewModel.errorMessage)
                Unit
            }
            4 -> {
                p as SlotListResponse
                viewModel.setLoading(false)
                Unit.takeIf { viewModel.searchQuery?.isNotEmpty() == true }?.let {
                    viewModel.setGames(p.items ?: emptyList())
                    Unit
                }
                Unit
            }
            5 -> {
                p as Throwable
                viewModel.setLoading(false)
                ErrorReporter.report(if (p.javaClass == UnknownHostException::class.java) ErrorType.NO_INTERNET else ErrorType.GENERIC, viewModel.errorMessage)
                Unit
            }
            6 -> {
                val pair = p as Pair<*, *>
                val accountLimit = pair.first as AccountAccessLimitResponse
                val profile = pair.second as UserProfileResponseModel
                // Missing ids default to 0. For example, a null statusId with limitType 3 builds
                // BetCalculator(0, 3), and whatever it calculates is posted to loadingOverlay.
                val statusId = profile.statusId ?: 0
                val limitType = accountLimit.item?.limitType ?: 0
                val calculator = BetCalculator(statusId, limitType)
                val betOptions = calculator.calculate()
                viewModel.loadingOverlay.setValue(betOptions)
                Unit
            }
            7 -> {
                p as Throwable
                // A failure posts 0 to loadingOverlay.
                viewModel.loadingOverlay.setValue(0)
                Unit
            }
            8 -> {
                // This does the same as branch 0.
                var res = (p as List<TorriLixListItem>).map { GameSearchViewModel.mapGame(it) }
                viewModel.cachedResults = res
                viewModel.showCachedGames()
                viewModel.searchTrigger.setValue(SingleUseValue(true))
                viewModel.setLoading(false)
                Unit
            }
            else -> {
                // Covers branch 9 and any other number, and does the same as branch 1.
                p as Throwable
                viewModel.setLoading(false)
                if (viewModel.searchQuery.isNullOrEmpty()) {
                    viewModel.searchResults.setValue(null)
                    if (p.javaClass == UnknownHostException::class.java) {
                        ErrorReporter.report(ErrorType.NO_INTERNET, viewModel.errorMessage)
                        Unit
                    } else {
                        viewModel.noResults.setValue(true)
                        Unit
                    }
                } else {
                    Unit
                }
            }
        }
    }

}
