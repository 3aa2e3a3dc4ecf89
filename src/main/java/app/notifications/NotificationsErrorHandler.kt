/*
 * Error callback for notification requests that maps a failure to an error type and reports it
 * with the view model's error message. Only an exception whose class is exactly
 * UnknownHostException counts as NO_INTERNET; its subclasses and every other error become GENERIC.
 * caseIndex 0 only reports, while any other value first sets isLoading to false.
 */
package app.notifications

import api.model.game.ErrorType
import v2.ErrorReporter
import com.belbetor.features.bottomNavigation.slots.notifications.NotificationsViewModel
import java.net.UnknownHostException

class NotificationsErrorHandler(
    private val viewModel: NotificationsViewModel,
    private val caseIndex: Int,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        when (caseIndex) {
            0 -> {
                val errorType = if (throwable::class.java == UnknownHostException::class.java) {
                    ErrorType.NO_INTERNET
                } else {
                    ErrorType.GENERIC
                }
                ErrorReporter.report(errorType, viewModel.errorMessage)
            }
            else -> {
                viewModel.isLoading.setValue(false)
                val errorType = if (throwable::class.java == UnknownHostException::class.java) {
                    ErrorType.NO_INTERNET
                } else {
                    ErrorType.GENERIC
                }
                ErrorReporter.report(errorType, viewModel.errorMessage)
            }
        }
    }
}
