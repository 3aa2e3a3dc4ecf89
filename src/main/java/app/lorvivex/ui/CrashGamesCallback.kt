/*
 * Turns results and events into updates of the crash games view model's state, and the id fixed at
 * construction picks the branch. Each branch casts p1 to the one type it expects. A caller passing
 * the wrong type fails with ClassCastException at the cast or, for generic lists and pairs, when
 * an element is first used. The loading branches clear the loading flag and map response models
 * into screen items. Id 3 turns a failure into an error type, and ids 4, 5 and 7 fill the balance,
 * contact numbers and restriction type.
 */
package app.lorvivex.ui

import api.model.game.ErrorType
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserBalanceResponseModel
import app.account.response.UserProfileResponseModel
import app.model.ContactUsData
import app.model.promotion.PromotionItem
import app.model2.LorviVexItemResponseModel
import app.model2.PromotionResponseModel
import app.util.AppUtils
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel
import games.GameItem
import java.net.UnknownHostException
import kotlinx.coroutines.flow.update
import app.account.access.BetCalculator

internal class CrashGamesCallback(
    private val viewModel: CrashGamesViewModel,
    private val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (id) {
            1 -> {
                // Besides checking the type, this cast smart-casts p1 for the rest of the branch.
                p1 as PromotionResponseModel

                viewModel.apply {
                    setLoading(false)
                    _uiState.update {
                        it.copy(promotionItem = p1.promotionsResponeItem.map { item ->
                            PromotionItem(
                                image = item.image,
                                url = item.url,
                                secondUrl = item.secondUrl,
                                externalUrl = item.externalUrl,
                                isOnlyApp = item.isOnlyApp,
                                infoPopup = item.infoPopup,
                            )

                        })
                    }
                }
            }

            // A null item is ignored; otherwise the view model gets an OpenPromotion event.
            0 -> {
                (p1 as PromotionItem?)
                    ?.let { viewModel.handleEvent(OpenPromotion(it)) }
            }

            2 -> {
                p1 as List<LorviVexItemResponseModel>

                viewModel.apply {
                    setLoading(false)
                    setRefreshing(false)

                    _uiState.update {
                        // A missing gameId becomes 0, so every mapped item has a numeric id.
                        it.copy(gameItem = p1.map { item ->
                            GameItem(
                                cmsId = item.cmsId,
                                gameId = item.gameId ?: 0,
                                categoryId = item.category.id,
                                name = item.name,
                                downtime = item.downtime,
                                type = item.type,
                                category = item.category.name,
                                coverUrl = item.coverUrl,
                            )
                        })
                    }
                }
            }

            3 -> {
                viewModel.apply {
                    p1 as Throwable

                    setLoading(false)
                    setRefreshing(false)
                    // UnknownHostException shows the no-internet error; any other failure shows
                    // the generic one.
                    when (p1) {
                        is UnknownHostException -> showError(ErrorType.NO_INTERNET)

                        else -> showError(ErrorType.GENERIC)
                    }
                }
            }

            4 -> {
                val user = p1 as UserBalanceResponseModel

                val formattedBalance = AppUtils.formatPriceWithCurrency(user.balance, user.curencyId)
                viewModel._uiState.update {
                    it.copy(balance = formattedBalance)
                }
            }

            5 -> {
                p1 as ContactUsData

                // Uses at most the first two phone numbers; any further numbers are dropped.
                val num = p1.data.phoneList.take(2).joinToString(", ")
                viewModel._uiState.update {
                    it.copy(contactNum = num)
                }

            }

            // p1 is ignored; this only ends the loading indicator.
            6 -> {
                viewModel.setLoading(false)
            }

            7 -> {
                // Unchecked cast: only Pair itself is checked, so wrong components fail when first
                // or second is first used.
                val accountLimit = (p1 as Pair<AccountAccessLimitResponse, UserProfileResponseModel>).first
                val profile = p1.second


                // A null statusId, a missing item or a null limitType each become 0 before the
                // calculation.
                val result = BetCalculator(
                    statusId = profile.statusId ?: 0,
                    limitType = accountLimit.item?.limitType ?: 0,
                ).calculate()

                viewModel._uiState.update {
                    it.copy(restrictionType = result)
                }
            }

            else -> {
                // Any other id resets restrictionType to 0 without reading p1.
                viewModel._uiState.update {
                    it.copy(restrictionType = 0)
                }
            }
        }
    }
}
