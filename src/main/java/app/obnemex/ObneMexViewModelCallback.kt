/*
 * Feeds the results and failures of view model requests into its state, picking the branch by the
 * index given at construction. Index 0 takes a SlotListResponse, 1 reports a failure into
 * popularItems, 2 takes a list of recent query items, and any other index takes a failure that
 * matters only when query is null or empty. Every branch hides progress.
 */
package app.obnemex

import api.model.game.ErrorType
import app.base.locale.SingleUseValue
import app.model2.TorriLixListItem
import app.model2.SlotListResponse
import com.belbetor.features.bottomNavigation.profile.casino.search.ObneMexViewModel
import java.net.UnknownHostException
import v2.ErrorReporter

internal class ObneMexViewModelCallback(
    private val viewModel: ObneMexViewModel,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(v: kotlin.Any?) {
        when(index) {
            0 -> {
                val response = v as SlotListResponse
                with(viewModel) {
                    setProgressVisible(false)
                    var items = response.items
                    // A null items list becomes empty, so the response still yields an empty
                    // result list and sets isError to true.
                    if (items == null) {
                        items = emptyList<(TorriLixListItem)>()
                    }
                    val list = items.map(ObneMexViewModel::toSearchResult)
                    isError.setValue(list.isEmpty())
                    searchResults.setValue(list)
                }
            }
            1 -> {
                val throwable = v as Throwable
                with(viewModel) {
                    setProgressVisible(false)
                    val errorTarget = popularItems
                    // The exact class is matched, so subclasses of UnknownHostException are
                    // reported as GENERIC.
                    if (throwable::class.java == UnknownHostException::class.java) {
                        ErrorReporter.report(ErrorType.NO_INTERNET, errorTarget)
                    } else {
                        ErrorReporter.report(ErrorType.GENERIC, errorTarget)
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val items = v as List<TorriLixListItem>
                with(viewModel) {
                    recentQueries = items.map(ObneMexViewModel::toSearchResult)
                    showRecentQueries()
                    historyItems.setValue(SingleUseValue(true))
                    setProgressVisible(false)
                }
            }
            else -> {
                val throwable = v as Throwable
                with(viewModel) {
                    setProgressVisible(false)
                    val currentQuery = query
                    // While a query is present, a failure changes nothing but progress. With no
                    // query, results are cleared; the error goes to popularItems only for
                    // UnknownHostException, and any other throwable sets isLoading to true.
                    if (currentQuery.isNullOrEmpty()) {
                        searchResults.setValue(null)
                        if (throwable::class.java == UnknownHostException::class.java) {
                            ErrorReporter.report(ErrorType.NO_INTERNET, popularItems)
                        } else {
                            isLoading.setValue(true)
                        }
                    }
                }
            }
        }
    }
}
