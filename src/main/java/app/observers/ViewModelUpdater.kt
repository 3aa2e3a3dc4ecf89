/*
 * Runs one of several callbacks chosen by kind, casting owner and the incoming value to the types
 * that branch needs and using number as a captured index or id. Game-detail branches copy a chosen
 * game into a view model or shared state. The scroll branches snap a lazy list or grid to an item,
 * kind 3 reduces a map to its largest value, and any other kind inserts a collection into a list.
 * The suppression lets the internal snapToItemIndexInternal be called from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.observers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.base.locale.SingleUseValue
import app.game.category.GameDowntimeInfoModel
import app.game.category.GameInfoModel
import games.GameItem
import app.livedata.LiveDataUtils
import app.model2.LorviVexItemResponseModel
import app.model2.GameDetailsResponse
import app.model2.BelvaLixResponse
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.webViews.torriLixActivity.TorriLixViewModel
import com.belbetor.features.webViews.webViewActivity.WebViewViewModel

// Several callbacks share this class; [kind] selects which one runs, [owner] and [number] are its captured values.
class ViewModelUpdater(
    val number: Int,
    val owner: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Takes owner first and number second, then delegates with the two swapped into the primary
     * constructor's order.
     */
    constructor(owner: Any?, number: Int, kind: Int) : this(number, owner, kind)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (owner as TorriLixViewModel).apply {
                    val game = value as GameDetailsResponse
                    gameId = game.gameId
                    currentGameCmsId = number.toString()
                    // 27 is used when the category, or its id, is absent.
                    gameCategoryId = game.category?.identificationNumber ?: 27
                    gameName = game.name
                    gameProviderName = game.category?.name.orEmpty()
                    gameImg = game.coverUrl ?: ""
                    gameType = game.type
                    // Every field above is assigned before true is emitted on sessionLiveData.
                    LiveDataUtils.emit(true, sessionLiveData)
                }
            }

            1 -> {
                val game =
                    (value as List<LorviVexItemResponseModel>).filter { it.cmsId == number }.let {
                        if (it.isNotEmpty()) {
                            it.first()
                        } else {
                            null
                        }
                    }

                game?.let {
                    (owner as WebViewViewModel).handleResponse(
                        GameInfoModel(
                            cmsId = number.toString(),
                            gameId = it.gameId.toString(),
                            name = it.name,
                            categoryId = it.category.identificationNumber,
                            downtime = GameDowntimeInfoModel(
                                hasDownTime = it.downtime?.hasDownTime ?: false,
                                endDate = it.downtime?.endDate
                            ),
                            type = it.type,
                            imgUrl = it.coverUrl,
                            providerName = it.category.name
                        )
                    )
                }

            }

            // Snaps to item number at scroll offset 0 and returns the call's result instead of
            // Unit.
            2 -> return (owner as LazyListState).snapToItemIndexInternal(number, 0)

            3 -> {
                val callback = owner as Function2<Any?, Any?, Any?>
                // Int.MIN_VALUE marks "no value seen". For a map with values 3 and 7 the loop
                // leaves 7, and callback(number, 7) runs. An empty map leaves the marker, so the
                // callback is skipped.
                var random = Int.MIN_VALUE
                for (item in (value as Map<*, *>).values) {
                    // toInt truncates fractional values, so 2.9 counts as 2.
                    random = maxOf(random, (item as Number).toInt())
                }

                if (random != Int.MIN_VALUE) {
                    callback.invoke(number, random)
                }
            }

            // Same as kind 2, for a lazy grid.
            4 -> return (owner as LazyGridState).snapToItemIndexInternal(number, 0)

            5 -> {
                val game =
                    (value as List<LorviVexItemResponseModel>).filter { it.cmsId == number }.let {
                        if (it.isNotEmpty()) {
                            it.first()
                        } else {
                            null
                        }
                    }

                // Built like kind 1, but the first match by cmsId goes to handleStatus.
                game?.let {
                    (owner as BonusesViewModel).handleStatus(
                        GameInfoModel(
                            cmsId = number.toString(),
                            gameId = it.gameId.toString(),
                            name = it.name,
                            categoryId = it.category.identificationNumber,
                            downtime = GameDowntimeInfoModel(
                                hasDownTime = it.downtime?.hasDownTime ?: false,
                                endDate = it.downtime?.endDate
                            ),
                            type = it.type,
                            imgUrl = it.coverUrl,
                            providerName = it.category.name
                        )
                    )
                }

            }

            6 -> {
                val todaysGames = value as BelvaLixResponse
                // Matches on identificationId rather than cmsId; the first match wins.
                val game = todaysGames.belvaLixList.firstOrNull { it.identificationId == number }

                game?.let {
                    (owner as BottomNavigationSharedViewModel).favoritesState.setValue(SingleUseValue(
                        GameItem(
                            cmsId = it.cmsId,
                            gameId = it.gameId,
                            categoryId = it.category?.identificationNumber ?: -1,
                            name = it.name,
                            downtime = it.downTime,
                            type = it.type,
                            category = it.category?.name,
                            coverUrl = it.imageUrl
                        )
                    ))
                }
            }

            else -> {
                val collection = owner as Collection<Any?>
                // Inserts the whole collection at index number and returns addAll's Boolean. For
                // example, [a, b] with number 1 and [x] becomes [a, x, b]. An index greater than
                // the list size throws.
                return (value as MutableList<Any?>).addAll(number, collection)
            }
        }

        // Reached by kinds 0, 1, 3, 5 and 6, which return no value of their own.
        return Unit
    }
}
