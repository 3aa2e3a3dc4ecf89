/*
 * Turns the results of the bonuses view model's calls into screen changes, with one instance per
 * kind of result, chosen by id. invoke casts its untyped argument to the type its id expects. It
 * then passes a GameInfoModel to handleStatus, resets the selected tab, or rewrites mutableUiState
 * through update. Ids 0 and 2 build game info, 4, 6 and 7 fill the contact and restriction fields,
 * 8 loads the bonus lists, and any other id treats the argument as a failure, so each id must be
 * paired with its payload type.
 */
package bonuses.screen

import api.model.game.ErrorType
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserProfileResponseModel
import app.bonus.BonusGameType
import app.bonus.BonusItemModel
import app.game.category.GameDowntimeInfoModel
import app.game.category.GameInfoModel
import app.model.ContactUsData
import app.model.TorriLixInfo
import app.model2.GameDto
import app.model2.NewBonusResponseModel
import app.account.access.BetCalculator
import app.util.date.DateUtils
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel
import kotlinx.coroutines.flow.update
import java.net.UnknownHostException

class BonusesResultHandler(
    val viewModel: BonusesViewModel,
    val id: Int,
) : Function1<Any, Any> {
    override fun invoke(obj: Any): Any {
        // Each branch casts obj without a check, so a payload of the wrong type throws
        // ClassCastException. For the List casts only the List itself is checked, and a wrong
        // element type fails later, when an element is used.
        when (id) {
            0 -> {
                // Missing category or downtime data becomes null fields rather than an error,
                // through the safe calls below.
                val gameInfo = obj as TorriLixInfo
                viewModel.handleStatus(
                    GameInfoModel(
                        gameId = gameInfo.gameId,
                        cmsId = gameInfo.id,
                        categoryId = gameInfo.category?.identificationNumber,
                        name = gameInfo.name,
                        imgUrl = gameInfo.imageUrl,
                        type = gameInfo.type,
                        downtime = GameDowntimeInfoModel(
                            gameInfo.downTime?.hasDownTime,
                            gameInfo.downTime?.endDate
                        ),
                        providerName = gameInfo.category?.name
                    )
                )
            }

            1 -> {
                // Ids 1, 3 and 5 ignore their payload and only reset the tab to -1.
                viewModel.setSelectedTab(-1)
            }

            2 -> {
                // An empty list, or a null first element, leaves everything unchanged. Any
                // elements after the first are ignored.
                val first = (obj as List<GameDto?>).firstOrNull()
                if (first != null) {
                    viewModel.handleStatus(
                        GameInfoModel(
                            gameId = first.gameId,
                            cmsId = first.cmsId.toString(),
                            categoryId = 27,
                            name = first.name,
                            imgUrl = first.imgUrl,
                            type = first.type,
                            downtime = GameDowntimeInfoModel(
                                first.downtime?.hasDownTime,
                                first.downtime?.endDate
                            ),
                            providerName = first.category?.name
                        )
                    )
                }
            }

            3, 5 -> {
                viewModel.setSelectedTab(-1)
            }

            4 -> {
                // For a list of three numbers, the two shown are joined with a comma and a space,
                // giving "n1, n2".
                val phoneList = (obj as ContactUsData).data.phoneList
                // Uses at most the first two phone numbers; later ones are dropped.
                viewModel.mutableUiState.update { it.copy(contactNum = phoneList.take(2).joinToString(", ")) }
            }

            6 -> {
                val (accountAccessLimitResponse, userProfileResponseModel) = obj as Pair<AccountAccessLimitResponse, UserProfileResponseModel>
                // update retries its lambda if the state changes concurrently, so the lambda must
                // stay free of side effects.
                viewModel.mutableUiState.update {
                    it.copy(userRestrictions = BetCalculator(
                        statusId = userProfileResponseModel.statusId ?: 0,
                        limitType = accountAccessLimitResponse.item?.limitType ?: 0
                    ).calculate())
                }
            }

            7 -> {
                // Id 7 sets restrictions to 0 instead of leaving them null.
                viewModel.mutableUiState.update { it.copy(userRestrictions = 0) }
            }

            8 -> {
                val bonuses = (obj as List<NewBonusResponseModel>).map { model ->
                    BonusItemModel(
                        bonusGameName = model.gameName ?: model.type ?: "",
                        bonusTitle = model.title.orEmpty(),
                        bonusImage = model.image.orEmpty(),
                        bonusGameType = model.type?.uppercase()?.let { uppercase ->
                            try {
                                BonusGameType.valueOf(uppercase)
                            } catch (_: IllegalArgumentException) {
                                BonusGameType.SLOTS
                            }
                        } ?: BonusGameType.SLOTS,
                        id = model.id,
                        endDate = model.endDate?.let {
                            // Null dates stay null. Present ones are rendered in day, short month
                            // and 24-hour time form.
                            DateUtils.formatInstant(
                                dateTimeString = it,
                                targetFormat = "d MMM. HH:mm"
                            )
                        },
                        awardDate = model.awardDate?.let {
                            DateUtils.formatInstant(
                                dateTimeString = it,
                                targetFormat = "d MMM. HH:mm"
                            )
                        },
                        remainingBonuses = model.remainingBonuses,
                        totalBonuses = model.totalBonuses,
                        bonusSubTitle = model.subTitle,
                        isActive = model.activeStatus ?: false,
                        cmsId = model.cmsId ?: 0,
                        value = model.value.orEmpty(),
                    )
                }.run {
                    // Splits into two mutable lists that keep the server order. Each list is
                    // filtered in its own pass.
                    Pair(first = filter { bonusItem -> bonusItem.isActive }.toMutableList(),
                        second = filter { bonusItem -> bonusItem.isActive.not() }.toMutableList()
                    )
                }
                // Fresh data also ends any pull-to-refresh in progress.
                viewModel.mutableUiState.update {
                    it.copy(
                        activeBonusItems = bonuses.first,
                        inactiveBonusItems = bonuses.second,
                        isRefreshing = false
                    )
                }
            }

            else -> {
                val it: Throwable = (obj as Throwable)
                // Only a failed host lookup counts as a lost connection. Every other throwable is
                // shown as a generic error.
                val type = if (it is UnknownHostException) {
                    ErrorType.NO_INTERNET
                } else {
                    ErrorType.GENERIC
                }
                // Nulling both lists makes the screen fall back to empty lists.
                viewModel.mutableUiState.update { state ->
                    state.copy(
                        activeBonusItems = null,
                        inactiveBonusItems = null,
                        fullScreenError = type,
                        isRefreshing = false
                    )
                }
            }
        }
        // Always returns Unit, as required by the Any return type of Function1<Any, Any>.
        return Unit
    }
}
