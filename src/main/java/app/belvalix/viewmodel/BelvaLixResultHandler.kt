/*
 * Turns each asynchronous result or error of BelvaLixViewModel into a change of its state: handler
 * picks the branch and, with it, the type that result must have. Most branches copy data into the
 * state with mutableState.update, and some also call setLoading or setRefreshing with false. The
 * error branch chooses a pending message instead. A result of the wrong type for its handler
 * throws ClassCastException.
 */
package app.belvalix.viewmodel

import api.model.game.ErrorType
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserBalanceResponseModel
import app.account.response.UserProfileResponseModel
import app.model.ContactUsData
import app.model2.BelvaLixResponse
import app.model2.PromotionResponseModel
import app.model.promotion.PromotionItem
import app.valtania.BelvaLixListModel
import app.account.access.BetCalculator
import app.util.formatBalance
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel
import kotlinx.coroutines.flow.update
import java.net.UnknownHostException

/**
 * Result and error callbacks of [BelvaLixViewModel]; [handler] selects which callback this instance is.
 */
class BelvaLixResultHandler(
    val viewModel: BelvaLixViewModel,
    val handler: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        // Handlers 0 to 7 each have their own branch; any other value ignores result and resets
        // restrictionType to 0.
        when (handler) {
            0 -> {
                // The cast is nullable, so a null item sends no OpenPromotion event.
                val promoItem = result as PromotionItem?
                if (promoItem != null) {
                    viewModel.onEvent(OpenPromotion(promoItem))
                }
            }
            1 -> {
                val response = result as BelvaLixResponse
                // Both flags are cleared before the list is built, so they are already false even
                // if the mapping below throws.
                viewModel.setLoading(false)
                viewModel.setRefreshing(false)
                // Each response entry becomes one BelvaLixListModel with its fields passed in the
                // same order; an empty response gives an empty gameItem.
                val gameItem = response.belvaLixList.map { game ->
                    BelvaLixListModel(
                        game.cmsId,
                        game.gameId,
                        game.identificationId,
                        game.name,
                        game.imageUrl,
                        game.count,
                        game.downTime,
                        game.isNew,
                        game.category,
                        game.type
                    )
                }
                // update applies copy atomically on the flow, and copy keeps every other state
                // field.
                viewModel.mutableState.update { it.copy(gameItem = gameItem) }
            }
            2 -> {
                val balanceResponse = result as UserBalanceResponseModel
                // formatBalance receives the amount together with the response's curencyId.
                val balance = formatBalance(balanceResponse.balance, balanceResponse.curencyId)
                viewModel.mutableState.update { it.copy(balance = balance) }
            }
            3 -> {
                val response = result as PromotionResponseModel
                // Only setLoading is called here; setRefreshing is not, unlike handlers 1 and 6.
                viewModel.setLoading(false)
                val promotionItem = response.promotionsResponeItem.map { promotion ->
                    PromotionItem(
                        image = promotion.image,
                        url = promotion.url,
                        secondUrl = promotion.secondUrl,
                        externalUrl = promotion.externalUrl,
                        isOnlyApp = promotion.isOnlyApp,
                        infoPopup = promotion.infoPopup
                    )
                }
                viewModel.mutableState.update { it.copy(promotionItem = promotionItem) }
            }
            // Handler 4 ignores result and only calls setLoading(false).
            4 -> viewModel.setLoading(false)
            5 -> {
                val contactInfo = (result as ContactUsData).data
                viewModel.mutableState.update {
                    // Uses at most the first two phone numbers. For example, ["A",
                    // "B", "C"] gives "A, B", and later entries are dropped.
                    it.copy(contactNum = contactInfo.phoneList.take(2).joinToString(", "))
                }
            }
            6 -> {
                val error = result as Throwable
                viewModel.setLoading(false)
                viewModel.setRefreshing(false)
                // UnknownHostException and its subclasses give NO_INTERNET; every other Throwable
                // gives GENERIC.
                if (error is UnknownHostException) {
                    viewModel.setPendingMessage(ErrorType.NO_INTERNET)
                } else {
                    viewModel.setPendingMessage(ErrorType.GENERIC)
                }
            }
            // The cast checks only that result is a Pair; an element of the wrong type throws when
            // destructuring assigns it.
            7 -> {
                val (accessLimit, profile) =
                    result as Pair<AccountAccessLimitResponse, UserProfileResponseModel>
                // A null statusId, a null item or a null limitType each fall back to 0 before
                // BetCalculator is built.
                val betCalculator = BetCalculator(profile.statusId ?: 0, accessLimit.item?.limitType ?: 0)
                viewModel.mutableState.update { it.copy(restrictionType = betCalculator.restrictionType()) }
            }
            else -> viewModel.mutableState.update { it.copy(restrictionType = 0) }
        }
    }
}
