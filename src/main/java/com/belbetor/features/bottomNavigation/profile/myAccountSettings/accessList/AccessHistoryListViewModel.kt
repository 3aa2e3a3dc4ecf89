/*
 * Holds the access-history state and fetches it. loadAccessHistory sends the user id with the
 * current fromDate and toDate window, and the result handler writes the outcome into items,
 * emptyState or errorState for the fragment to observe.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.accessList

import app.account.AccountApi
import androidx.lifecycle.MutableLiveData
import com.belbetor.api.retrofit.UserDataRepository
import com.belbetor.base.disposable.DisposableViewModel
import api.request2.AccessListRequest
import rx.subscribeWithLifecycle
import app.util.date.DateUtils
import accesshistory.callbacks.AccessHistoryResultHandler

class AccessHistoryListViewModel(val userProfileRepository: AccountApi) : DisposableViewModel() {
    val items = MutableLiveData<List<Any>>()

    init {
        MutableLiveData<String>()
    }

    var fromDate: String = DateUtils.getDate180DaysAgo()
    var toDate: String = DateUtils.getTomorrowDate()
    var searchQuery: String = ""

    val emptyState = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any>()

    /**
     * Starting from an empty list gives observers a value at once instead of nothing until the
     * first response.
     */
    init {
        items.value = emptyList()
    }

    fun loadAccessHistory() {
        // The user id and the execute call come from UserDataRepository, so the api passed in must
        // be one.
        val repository = userProfileRepository as UserDataRepository
        // Reads fromDate and toDate at call time, so changing them before a call selects a new
        // window.
        val request = AccessListRequest(repository.userId, fromDate, toDate)
        // The result handler publishes the rows (or errorState for none); a failure sets emptyState to its kind, and items keep their previous value.
        repository.execute(request)
            .subscribeWithLifecycle(
                { response -> AccessHistoryResultHandler(this, AccessHistoryResultHandler.RESULT_SUCCESS)(response!!) },
                { AccessHistoryResultHandler(this, 1)(it) },
                this
            )
    }
}
