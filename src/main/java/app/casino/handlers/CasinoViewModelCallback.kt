/*
 * Handles results for the casino view model, with kind, fixed at construction, choosing how the
 * untyped argument is cast and where it is stored. Payload kinds store their value in a view-model
 * field or state first, and most then call emitIfReady so it sees the new value. Kinds 1, 4, 10
 * and 12 ignore the payload and only call emitIfReady. Error kinds post NO_INTERNET or GENERIC to
 * providersState. A payload of the wrong type throws ClassCastException at the cast.
 */
package app.casino.handlers

import app.model2.PromotionResponseModel
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserBalanceResponseModel
import app.account.response.UserProfileResponseModel
import app.util.AppUtils
import api.model.game.ErrorType
import com.belbetor.features.bottomNavigation.profile.casino.CasinoViewModel
import java.net.UnknownHostException
import kotlin.jvm.functions.Function1
import v2.ErrorReporter

class CasinoViewModelCallback(
    val viewModel: CasinoViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {
    public override fun invoke(`object`: Any?) {
        when (kind) {
            0 -> {
                // Balance and curencyId are formatted together, and the resulting text goes to
                // sectionsState.
                `object` as UserBalanceResponseModel
                viewModel.sectionsState.setValue(
                    AppUtils.formatPriceWithCurrency(
                        `object`.balance,
                        `object`.curencyId
                    )
                )
            }

            1 -> {
                viewModel.emitIfReady()
            }

            // Unlike kind 5, kind 2 calls emitIfReady before clearing loading. Both map
            // UnknownHostException and its subclasses to NO_INTERNET and every other error to
            // GENERIC.
            2 -> {
                `object` as Throwable
                viewModel.emitIfReady()
                viewModel.setLoading(false)
                ErrorReporter.postError(
                    if (`object` is UnknownHostException) ErrorType.NO_INTERNET else ErrorType.GENERIC,
                    viewModel.providersState
                )
            }

            3 -> {
                val response = `object` as PromotionResponseModel
                viewModel.promotions = response.promotionsResponeItem
                viewModel.emitIfReady()
            }

            4 -> {
                viewModel.emitIfReady()
            }

            5 -> {
                `object` as Throwable
                viewModel.setLoading(false)
                ErrorReporter.postError(
                    if (`object` is UnknownHostException) ErrorType.NO_INTERNET else ErrorType.GENERIC,
                    viewModel.providersState
                )
            }

            6 -> {
                viewModel.sectionsErrorState
                    .setValue(`object` as UserProfileResponseModel)
            }

            7 -> {
                viewModel.slotsErrorState
                    .setValue(`object` as AccountAccessLimitResponse)
            }

            8 -> {
                // This is an exact class match, so subclasses of UnknownHostException post
                // nothing, and neither does any other error.
                if ((`object` as Throwable).javaClass == UnknownHostException::class.java) {
                    ErrorReporter.postError(
                        ErrorType.NO_INTERNET,
                        viewModel.providersState
                    )
                }
            }

            9 -> {
                // The List cast does not check element types, so a wrong element type fails only
                // when an element is read.
                viewModel.providers = `object` as List<app.model.SlotProvidersResponseModel>
                viewModel.emitIfReady()
            }

            10 -> {
                viewModel.emitIfReady()
            }

            11 -> {
                viewModel.slotCategoriesSource =
                    `object` as List<app.model2.TorriLixListItem>
                viewModel.emitIfReady()
            }

            12 -> {
                viewModel.emitIfReady()
            }

            else -> {
                // Any kind above 12, or below 0, stores the payload as slotCategories.
                viewModel.slotCategories =
                    `object` as List<app.model2.SlotCategoriesResponseModel>
                viewModel.emitIfReady()
            }
        }
    }
}
