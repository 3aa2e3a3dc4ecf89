/*
 * Turns an access list load result into view model state, and handlerType decides how the argument
 * is read. For RESULT_SUCCESS the argument is cast to AuthorizationResponse. An empty or null list
 * sets errorState to true; otherwise the entries are mapped, day changes are marked and the list
 * is published to items. For any other type the argument is cast to Throwable, errorState becomes
 * false and the exception class chooses emptyState.
 */
package accesshistory.callbacks

import api.model.game.ErrorType
import app.account.response.AuthorizationResponse
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.accessList.AccessHistoryListViewModel
import java.net.UnknownHostException
import network.accesslist.AccessListModel
import app.util.date.DateUtils

class AccessHistoryResultHandler(
    private val viewModel: AccessHistoryListViewModel,
    private val handlerType: Int
) : Function1<Any, Unit> {
    /**
     * If the response type does not match handlerType, the cast throws ClassCastException.
     */
    override fun invoke(response: Any) {
        if (handlerType == RESULT_SUCCESS) {
            response as AuthorizationResponse
            val listOfItems = response.accessList
            when {
                // In this case items keeps its previous value.
                listOfItems.isNullOrEmpty() -> {
                    viewModel.errorState.value = true
                }
                else -> {
                    viewModel.errorState.value = false
                    // A null authIp becomes an empty string.
                    val items = response.accessList?.map {
                        AccessListModel(
                            userAgent = it.userAgent.toString(),
                            date = it.authDate.toString(),
                            ipAddress = it.authIp ?: ""
                        )
                    } ?: emptyList()
                    // Flag entries whose day differs from the day of the following entry
                    var position = 0
                    // The loop stops before the last index, so the last entry is never flagged.
                    // With three entries where the first two share a day and the third does not,
                    // only index 1 gets borderLine.
                    while (position < items.size - 1) {
                        if (DateUtils.reformatDateTime(
                                items[position].date,
                                "yyyy-MM-dd"
                            )
                            != DateUtils.reformatDateTime(
                                items[position + 1].date,
                                "yyyy-MM-dd"
                            )
                        ) {
                            items[position].borderLine = true
                        }
                        ++position
                    }
                    viewModel.items.value = items
                }
            }
        } else {
            response as Throwable
            viewModel.apply {
                errorState.value = false
                // The class is compared exactly, so a subclass of UnknownHostException gets
                // GENERIC.
                if (response.javaClass == UnknownHostException::class.java) {
                    emptyState.value = ErrorType.NO_INTERNET
                } else {
                    emptyState.value = ErrorType.GENERIC
                }
            }
        }
    }

    companion object {
        const val RESULT_SUCCESS = 0
    }
}
