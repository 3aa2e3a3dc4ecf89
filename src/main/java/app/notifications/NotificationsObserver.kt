/*
 * Single callback type that the notifications screen uses for several observed values, with
 * caseIndex choosing how each value is handled. Cases 0 and 2 feed lists into the filter adapter
 * and the main adapter. Cases 3 to 5 switch the loader, empty state, header and error views (0 is
 * View.VISIBLE, 8 is View.GONE). Case 1 and the default case take an id string and start a
 * repository request whose Disposable goes to the view model's onReceive, and the default case
 * also opens the details screen.
 */
package app.notifications

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import api.model.game.ErrorType
import app.base.locale.SingleUseValue
import app.resource.LazyValue
import navigation.NavigationUtils
import app.profile.account.SentryHelper
import app.slots.callbacks.SlotsCallbackDispatcher
import com.belbetor.R
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.bottomNavigation.slots.notifications.NotificationsFragment

class NotificationsObserver(
    private val fragment: NotificationsFragment,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The generic type is erased, so this cast only checks that the value is a List; a
                // value of any other type throws ClassCastException.
                val list = value as List<Nothing>
                fragment.filterAdapter.submitList(list)
            }
            1 -> {
                val id = value as String
                val viewModel = fragment.viewModel
                // The request runs on the io scheduler and delivers its result on the Android main
                // thread; if the repository is not a MobileApiRepository, the cast throws.
                val request = (
                    viewModel.repository as MobileApiRepository
                    ).getUserNotifications(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                val disposable = request.subscribe(
                    SentryHelper(
                        11,
                        { _: Any? -> },
                    ),
                    SlotsCallbackDispatcher(
                        24,
                        NotificationsErrorHandler(
                            viewModel,
                            0,
                        ),
                    ),
                )
                viewModel.onReceive(disposable)
            }
            2 -> {
                val list = value as List<Nothing>
                val fragment = fragment
                fragment.binding.list.setVisibility(0)
                fragment.adapter.submitList(list)
            }
            3 -> {
                // take() may return null, and then no view changes; an error type other than
                // NO_INTERNET or GENERIC also leaves the views as they are.
                val errorType = (value as SingleUseValue<*>).take() as Enum<*>?
                if (errorType != null) {
                    // No internet hides both lists and shows the loader's root view, which
                    // FilterToggleClickListener case 0 hides again.
                    if (errorType == ErrorType.NO_INTERNET) {
                        fragment.binding.list.setVisibility(8)
                        fragment.binding.loader.root.setVisibility(0)
                        fragment.binding.secondaryList.setVisibility(8)
                    } else if (errorType == ErrorType.GENERIC) {
                        // Any other reported error shows the empty state, which
                        // FilterToggleClickListener's other case hides again.
                        fragment.binding.emptyState.root.setVisibility(0)
                        fragment.binding.list.setVisibility(8)
                        fragment.binding.secondaryList.setVisibility(8)
                    }
                }
            }
            4 -> {
                val isSecondary = value as Boolean
                val fragment = fragment
                // true shows the header with the delete-notifications image, title and
                // description; false hides the whole header.
                if (isSecondary) {
                    fragment.binding.header.root.setVisibility(0)
                    fragment.binding.header.imageView.setImageResource(R.drawable.message_header_secondary)
                    fragment.binding.header.titleView.setText(fragment.getString(R.string.notifications_delete_notifications_title))
                    fragment.binding.header.subtitleView.setText(fragment.getString(R.string.notifications_delete_notifications_description))
                } else {
                    fragment.binding.header.root.setVisibility(8)
                }
            }
            5 -> {
                val visible = value as Boolean
                if (visible) {
                    fragment.binding.errorView.root.setVisibility(0)
                } else {
                    fragment.binding.errorView.root.setVisibility(8)
                }
            }
            else -> {
                val notificationId = value as String
                val fragment = fragment
                val viewModel = fragment.viewModel
                val request = (
                    viewModel.repository as MobileApiRepository
                    ).getNotificationDetails(notificationId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                val disposable = request.subscribe(
                    SentryHelper(
                        9,
                        { _: Any? -> },
                    ),
                    SentryHelper(
                        10,
                        { _: Any? -> },
                    ),
                )
                viewModel.onReceive(disposable)
                // Navigation happens right after subscribing and does not wait for the details
                // request. The arguments go by position, so notificationSource fills
                // accountAccessLimitBlockedStatus and notificationType fills
                // userProfileBlockedStatus.
                val navController = NavigationUtils.navController(fragment)
                val notificationType = fragment.notificationType
                val notificationSource = fragment.notificationSource
                navController.navigate(
                    ActionNotificationsFragmentToNotificationDetailsFragment(
                        notificationId,
                        notificationSource,
                        notificationType,
                    ),
                )
            }
        }
    }
}
