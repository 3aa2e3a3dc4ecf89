/*
 * Turns one untyped API result into state on BottomNavigationSharedViewModel, with flag choosing
 * how the argument is cast and which state receives it. Most flags wrap the value in
 * SingleUseValue before posting it. Flags 7 and 8 ignore the argument and only set bonusState.
 * Some flags share a body, such as 0 with 4 and 2 with 5. BottomNavItemSelectedListener creates
 * instances with flags 10 and 11.
 */
package app.navigation.listeners

import app.base.locale.SingleUseValue
import app.bonus.PrivateOfferModel
import app.model.TorriLixInfo
import app.model2.ActiveBonusCounts
import app.model2.AmountSuggestionConfig
import app.model2.EzySportResponseModel
import app.model2.GameDto
import app.model2.HubItemResponseModel
import app.model2.PrivateOffer
import app.model2.ZohoChatTokenResponse
import app.util.date.DateUtils
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import items.BonusInfo
import games.GameItem
import items.ItemModel

class ViewModelObserver(
    private val viewModel: BottomNavigationSharedViewModel,
    private val flag: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (flag) {
            0 -> {
                val data = p1 as TorriLixInfo
                viewModel.favoritesState.postValue(SingleUseValue(viewModel.mapDtoToItem(data)))
            }

            // A null offer, or one without a title, posts nothing. Otherwise the end date is
            // formatted as d MMM. HH:mm, and a description of "a\nb" becomes ["a", "b"].
            1 -> {
                (p1 as PrivateOffer?)
                    ?.takeIf { it.title != null }
                    ?.let {
                        val state =
                            PrivateOfferModel(
                                id = it.id,
                                hasEnded = it.hasEnded,
                                endDate =
                                    DateUtils.formatInstant(
                                        it.endDate,
                                        "d MMM. HH:mm",
                                    ),
                                title = it.title.orEmpty(),
                                animationUrl = it.animationUrl,
                                animationUrl2 = it.animationUrl2,
                                description = it.description?.lines(),
                                ctaButton = it.ctaButton,
                                ctaUrl = it.ctaUrl,
                            )
                        viewModel.successState.postValue(SingleUseValue(state))
                    }
            }

            2 -> {
                val data = p1 as ZohoChatTokenResponse
                // Flags 2 and 5 store the token data and its route the same way.
                viewModel.dataState.value = data.data
                viewModel.pendingRoute = data.route
            }

            3 -> {
                val list = p1 as List<*>
                val typeToken: TypeToken<*> = object : TypeToken<List<Any?>>() {}
                val walletState = viewModel.walletState
                // The list is serialised to JSON with Gson and set at once. Null is then posted so
                // the state is cleared afterwards and does not keep the JSON.
                walletState.value =
                    GsonBuilder().create().toJson(
                        list,
                        typeToken.type,
                    )
                walletState.postValue(null)
            }

            4 -> {
                val data = p1 as TorriLixInfo
                viewModel.favoritesState.postValue(SingleUseValue(viewModel.mapDtoToItem(data)))
            }

            5 -> {
                val data = p1 as ZohoChatTokenResponse
                viewModel.dataState.value = data.data
                viewModel.pendingRoute = data.route
            }

            6 -> {
                val data = p1 as AmountSuggestionConfig
                // Stores whether amount suggestion limits apply under user_limit_flag.
                viewModel.userLocaleStorage.put(
                    "user_limit_flag",
                    data.hasAmountSuggestionLimits,
                )
            }

            7 -> {
                viewModel.bonusState.value = true
            }

            8 -> {
                viewModel.bonusState.value = false
            }

            9 -> {
                val data = p1 as ActiveBonusCounts
                // Active when either count is nonzero: 0 bonuses with 3 free spins gives true, and
                // both 0 gives false.
                val isActive = data.bonusCount != 0 || data.freeSpinCount != 0
                val bonusCount = data.bonusCount
                val freeSpinCount = data.freeSpinCount

                val bonusInfo =
                    BonusInfo(
                        isActive = isActive,
                        bonusCount = bonusCount,
                        freeSpinCount = freeSpinCount,
                    )

                viewModel.bonusInfoState.postValue(bonusInfo)
            }

            // Only the first game is used, and an empty list posts nothing. The identifier must
            // parse as an Int or Integer.parseInt throws NumberFormatException, and a missing
            // category gives categoryId 0.
            10 -> {
                (p1 as List<GameDto>).firstOrNull()?.let { gameItem ->
                    viewModel.favoritesState.postValue(
                        SingleUseValue(
                            GameItem(
                                cmsId = gameItem.cmsId,
                                gameId =
                                    Integer.parseInt(
                                        gameItem.identifier,
                                    ),
                                categoryId = gameItem.category?.identificationNumber ?: 0,
                                name = gameItem.name,
                                downtime = gameItem.downtime,
                                type = gameItem.type,
                                category =
                                    gameItem.category?.name,
                                coverUrl = gameItem.imgUrl,
                            ),
                        ),
                    )
                }
            }

            11 -> {
                val data = p1 as EzySportResponseModel
                // Posts the url from the sports response once to gamesState.
                viewModel.gamesState.postValue(SingleUseValue(data.url))
            }

            else -> {
                // Each hub item becomes an ItemModel, with isHot taken from isNew.
                val items = p1 as List<HubItemResponseModel>
                viewModel.hintState.postValue(
                    items.map { item ->
                        ItemModel(
                            id = item.id,
                            gameId = item.gameId,
                            title = item.title,
                            identificationId = item.identificationNumber,
                            icon = item.icon,
                            downtime = item.downtime,
                            status =
                                when (item.identificationNumber) {
                                    // An item whose identificationNumber is 2 or 4 gets status
                                    // 1002, and every other item gets 0.
                                    2, 4 -> 1002
                                    else -> 0
                                },
                            isHot = item.isNew,
                            cmsId = item.cmsId,
                            type = item.type,
                            url = item.url,
                        )
                    },
                )
            }
        }
    }
}
