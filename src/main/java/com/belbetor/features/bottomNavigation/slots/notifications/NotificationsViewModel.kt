/*
 * Loads paged notifications from the mobile API for one filter type and publishes list, error,
 * refreshing and loading state through LiveData. The six filters are fixed at construction.
 * filterByType clears the list, resets the page, maps the filter id to a key through typeKeyForId
 * and calls loadNotifications. loadNotifications sets the loading flags and runs the request on
 * the io scheduler. It then delivers the result on the main thread to success and error handlers
 * built around this view model and the key, and registers the subscription through addDisposable.
 */
package com.belbetor.features.bottomNavigation.slots.notifications

import app.slots.callbacks.SlotsCallbackDispatcher
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import app.dispatch5.CaseDispatcher
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.base.disposable.DisposableViewModel
import app.dispatch2.LambdaDispatcher
import app.notifications2.NotificationFilter
import app.notifications2.NotificationFilterType
import app.notifications.NotificationsErrorHandler
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class NotificationsViewModel : DisposableViewModel() {

    val repository: BannerRepository = ApiServiceLocator.getApiService().getMobileApiService()

    var currentItems: List<Any> = listOf()
    val notifications = MutableLiveData<List<Any>>()

    val errorMessage = MutableLiveData<String>()

    val isRefreshing = MutableLiveData<Boolean>()

    val filters = MutableLiveData<List<NotificationFilter>>()

    var totalCount = 0

    val isLoading = MutableLiveData<Boolean>()

    var page = 1
    var pageSize = 0
    var filterKey: String? = null

    init {
        // Ids 1 to 6 here describe the filter list; filterByType maps an id to a key through
        // NotificationFilterType, not through this list.
        filters.setValue(
            listOf(
                NotificationFilter(1, R.string.message_all, R.drawable.ic_messages),
                NotificationFilter(2, R.string.message_bonuses, R.drawable.ic_onus),
                NotificationFilter(3, R.string.message_promo, R.drawable.ic_promo),
                NotificationFilter(4, R.string.message_kazino, R.drawable.ic_kazino),
                NotificationFilter(5, R.string.message_sports_or_cygames, R.drawable.ic_dashboard),
                NotificationFilter(6, R.string.account_management, R.drawable.ic_success)
            ))
    }

    fun filterByType(typeId: Int?) {
        // The empty list is emitted first so the screen clears before the new page arrives, and
        // page goes back to 1 so the request starts from the top.
        currentItems = emptyList()
        notifications.setValue(currentItems)
        page = 1
        loadNotifications(typeKeyForId(typeId))
    }

    fun loadNotifications(typeKey: String) {
        filterKey = typeKey
        // Loading is shown and refreshing is cleared before the request starts.
        isLoading.setValue(true)
        isRefreshing.setValue(false)

        // This cast throws ClassCastException unless the located service is a MobileApiRepository.
        val api = repository as MobileApiRepository
        val request = api.updateUserLanguage(page, java.util.Locale.getDefault().language, typeKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val observer = ConsumerSingleObserver<Any>(
            SlotsCallbackDispatcher(25, CaseDispatcher(19, this, typeKey)),
            SlotsCallbackDispatcher(26, NotificationsErrorHandler(this, 1))
        )
        request.subscribe(observer)
        // ConsumerSingleObserver is itself a Disposable, which is what addDisposable takes.
        addDisposable(observer)
    }

    companion object {
        // Falls back to the ALL filter when no type has the given id.
        fun typeKeyForId(typeId: Int?): String =
            NotificationFilterType.values().find { it.id == typeId }?.key
                ?: NotificationFilterType.ALL.key
    }
}
