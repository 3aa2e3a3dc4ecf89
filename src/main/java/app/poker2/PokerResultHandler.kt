/*
 * Turns asynchronous results into updates of a PokerViewModel. Each instance is built with a fixed
 * kind. When called, it casts the result to the type that kind's branch expects, then writes the
 * outcome into the view model's UI state flow, its loading flags or its events. Branches 2, 4 and
 * 7 take a Throwable; the other branches handle the promotion, the balance, the access
 * restriction, contact numbers, the game list and the promotion list. A result whose type doesn't
 * match its kind throws ClassCastException at the cast.
 */
package app.poker2

import api.model.game.ErrorType
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserBalanceResponseModel
import app.account.response.UserProfileResponseModel
import app.account.access.BetCalculator
import app.model.ContactUsData
import games.GameItem
import app.model.promotion.PromotionItem
import app.model2.GameDto
import app.model2.PromotionResponseModel
import app.util.AppUtils
import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel
import java.net.UnknownHostException
import kotlinx.coroutines.flow.update

// Applies one kind of result to the poker view model; kind selects the branch.
class PokerResultHandler(private val viewModel: PokerViewModel, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null promotion through, and it is then ignored; only a
                // non-null one becomes an OpenPromotion event.
                p1 as PromotionItem?
                if (p1 != null) {
                    viewModel.onEvent(OpenPromotion(p1))
                }
            }

            1 -> {
                p1 as UserBalanceResponseModel
                val formattedBalance =
                    AppUtils.formatPriceWithCurrency(p1.balance, p1.curencyId)
                viewModel.uiStateFlow.update { it.copy(balance = formattedBalance) }
            }

            2 -> {
                // The error itself is not inspected; only the loading flag is cleared.
                p1 as Throwable
                viewModel.setLoading(false)
            }

            3 -> {
                p1 as kotlin.Pair<AccountAccessLimitResponse, UserProfileResponseModel>
                // A missing status or limit type becomes 0 before both go to BetCalculator.
                val statusId = p1.second.statusId ?: 0
                val limitType = p1.first.getItem()?.limitType ?: 0
                val restrictionType =
                    BetCalculator(statusId, limitType).calculate()
                viewModel.uiStateFlow.update { it.copy(restrictionType = restrictionType) }
            }

            4 -> {
                p1 as Throwable
                // On failure the restriction type falls back to 0.
                viewModel.uiStateFlow.update { it.copy(restrictionType = 0) }
            }

            5 -> {
                p1 as ContactUsData
                val pair = p1.data.phoneList
                // At most the first two are shown, joined by ", ".
                val contactNumber = pair.take(2).joinToString(", ")
                viewModel.uiStateFlow.update { it.copy(contactNum = contactNumber) }
            }

            6 -> {
                p1 as List<GameDto>
                viewModel.setLoading(false)
                viewModel.setRefreshing(false)
                val items = p1.map { dto ->
                    GameItem(
                        cmsId = dto.cmsId,
                        gameId = dto.gameId.toInt(),
                        categoryId = dto.category?.identificationNumber ?: 0,
                        name = dto.name,
                        downtime = dto.downtime,
                        type = dto.type,
                        category = dto.category?.name,
                        coverUrl = dto.imgUrl
                    )
                }
                // Only the first mapped game is kept; an empty list sets gameItem to null.
                val gameItem = items.firstOrNull()
                viewModel.uiStateFlow.update { it.copy(gameItem = gameItem) }
            }

            7 -> {
                p1 as Throwable
                viewModel.setLoading(false)
                viewModel.setRefreshing(false)
                // A failed host lookup is reported as no internet; any other throwable is reported
                // as a generic error.
                if (p1 is UnknownHostException) {
                    viewModel.updateResult(ErrorType.NO_INTERNET)
                } else {
                    viewModel.updateResult(ErrorType.GENERIC)
                }
            }

            else -> {
                // Reached for any kind outside 0..7; it clears loading but not refreshing, and
                // replaces the whole promotion list.
                p1 as PromotionResponseModel
                viewModel.setLoading(false)
                val promos = p1.promotionsResponeItem.map { item ->
                    PromotionItem(
                        image = item.image,
                        url = item.url,
                        secondUrl = item.secondUrl,
                        externalUrl = item.externalUrl,
                        isOnlyApp = item.isOnlyApp,
                        infoPopup = item.infoPopup
                    )
                }
                viewModel.uiStateFlow.update { it.copy(promotionItem = promos) }
            }
        }
    }
}
