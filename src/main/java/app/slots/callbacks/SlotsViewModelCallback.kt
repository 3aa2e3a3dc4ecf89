/*
 * Routes one asynchronous result or error into SlotsViewModel, with the route set by the type
 * given at construction. Most cases store the value in one view-model field and then call
 * publishItems, so list updates go out through that single call. The bare publishItems cases
 * republish without changing any data. The two loading-error cases stop loading and report
 * NO_INTERNET for an UnknownHostException and GENERIC otherwise, while balance and profile results
 * go to their own LiveData.
 */
package app.slots.callbacks

import app.account.response.AccountAccessLimitResponse
import app.account.response.UserBalanceResponseModel
import app.account.response.UserProfileResponseModel
import app.model2.PromotionResponseModel
import app.model2.SlotListResponse
import api.model.game.ErrorType
import com.belbetor.features.bottomNavigation.slots.SlotsViewModel
import app.util.AppUtils
import v2.ErrorReporter
import java.net.UnknownHostException

class SlotsViewModelCallback(
    val viewModel: SlotsViewModel,
    val type: Int
) : (Any?) -> Unit {
    /**
     * The List<Nothing> casts check only that the value is a List, because element types are
     * erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (type) {
            0 -> viewModel.categoriesLiveData.setValue(value as AccountAccessLimitResponse)
            1 -> {
                viewModel.topBanners = value as List<Nothing>
                viewModel.publishItems()
            }
            2 -> {
                viewModel.publishItems()
            }
            3 -> {
                viewModel.categories = value as List<Nothing>
                viewModel.publishItems()
            }
            4 -> {
                viewModel.publishItems()
            }
            5 -> {
                viewModel.jackpots = value as List<Nothing>
                viewModel.publishItems()
            }
            6 -> {
                viewModel.publishItems()
            }
            7 -> {
                viewModel.providers = value as List<Nothing>
                viewModel.publishItems()
            }
            8 -> {
                viewModel.publishItems()
                // Unlike case 18, this error case republishes the current items before loading is
                // turned off.
                viewModel.setLoading(false)
                ErrorReporter.report(
                    if (value is UnknownHostException) ErrorType.NO_INTERNET
                    else ErrorType.GENERIC,
                    viewModel.errorLiveData
                )
            }
            9 -> {
                viewModel.publishItems()
            }
            10 -> {
                val response = value as UserBalanceResponseModel
                viewModel.pageStateLiveData.setValue(
                    AppUtils.formatPriceWithCurrency(response.balance, response.curencyId)
                )
            }
            11 -> {
                // This compares the exact class, so a subclass of UnknownHostException is not
                // reported. Every other error is dropped without reporting and without stopping
                // loading.
                if ((value as Throwable).javaClass == UnknownHostException::class.java) {
                    ErrorReporter.report(ErrorType.NO_INTERNET, viewModel.errorLiveData)
                }
            }
            12 -> {
                viewModel.promotions = (value as PromotionResponseModel).promotionsResponeItem
                viewModel.publishItems()
            }
            13 -> {
                viewModel.publishItems()
            }
            14 -> {
                viewModel.slotItems = value as List<Nothing>
                viewModel.publishItems()
            }
            15 -> {
                viewModel.publishItems()
            }
            16 -> {
                // A null items list becomes an empty list, so bottomBanners is never set to null
                // here.
                viewModel.bottomBanners = (value as SlotListResponse).items ?: emptyList()
                viewModel.publishItems()
            }
            17 -> {
                viewModel.publishItems()
            }
            18 -> {
                viewModel.setLoading(false)
                ErrorReporter.report(
                    if (value is UnknownHostException) ErrorType.NO_INTERNET
                    else ErrorType.GENERIC,
                    viewModel.errorLiveData
                )
            }
            else -> {
                // Every unlisted type, such as 19, lands here and expects a
                // UserProfileResponseModel; any other value makes the cast throw.
                viewModel.homeLiveData.setValue(value as UserProfileResponseModel)
            }
        }
    }
}
