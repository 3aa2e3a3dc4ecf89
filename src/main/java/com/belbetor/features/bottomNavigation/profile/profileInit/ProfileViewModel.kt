/*
 * Builds the profile screen's list model. init picks the user menu entries, adding a deposit limit
 * entry when the stored "user_limit_flag" is true, and publishes them to userItemsLiveData.
 * buildProfileItems then merges the hub items and those entries under section headers into
 * itemsLiveData. init also starts one Rx request whose outcome is passed, on the main thread, to
 * ProfileViewModelObserver with this view model, which writes the result LiveData fields below.
 * The constructor calls setValue, so the view model must be constructed on the main thread.
 */
package com.belbetor.features.bottomNavigation.profile.profileInit

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import app.account.AccountApi
import androidx.lifecycle.MutableLiveData
import com.belbetor.R
import com.belbetor.api.repository.ApiRepository
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.base.disposable.DisposableViewModel
import app.messaging.PreferenceStorage
import hub.ItemModel
import app.adapter.menuItems
import app.adapter.ProfileItemData
import profile.ui.NoOpEvent
import profile.ui.ProfilePageHubItem
import profile.ui.ProfilePageUserItem

class ProfileViewModel(
    val userProfileRepository: AccountApi,
    val authRepository: ApiRepository,
    userLocaleStorage: PreferenceStorage,
    var hubItemsList: List<ItemModel>
) : DisposableViewModel() {

    val dataLiveData = MutableLiveData<Any?>()
    val titleLiveData = MutableLiveData<String>()
    val subtitleLiveData = MutableLiveData<String>()
    val imageLiveData = MutableLiveData<String?>()
    /**
     * Source of the user section; buildProfileItems reads its current value, so it must be set
     * before that call.
     */
    val userItemsLiveData = MutableLiveData<List<ProfileItemData>>()
    val isLoadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Any?>()
    val eventLiveData = MutableLiveData<Any?>()
    /**
     * The flat list the screen renders: NoOpEvent headers plus wrapped hub and user entries, in
     * display order.
     */
    val itemsLiveData = MutableLiveData<List<Any>>()
    // Results of the requests the profile screen starts on resume, published by
    // ProfileViewModelObserver by kind and read by the screen's observers.
    val userProfileLiveData = MutableLiveData<Any?>()
    val accountAccessLimitLiveData = MutableLiveData<Any?>()
    val deleteSuccessLiveData = MutableLiveData<Any?>()
    val loadingLiveData = MutableLiveData<Any?>()
    val snackbarLiveData = MutableLiveData<Any?>()
    val versionCheckLiveData = MutableLiveData<Any?>()
    val balanceLiveData = MutableLiveData<Any?>()


    init {
        val mobileApi = (RepositoryHolder.getApiService() as DefaultApiService).getMobileApiService()

        // A missing key reads as false, so by default the plain menuItems are shown.
        val isLimitFlagEnable = userLocaleStorage.a.getBoolean("user_limit_flag", false)
        if (isLimitFlagEnable) {
            // The deposit limit entry goes right after the first menu item
            val items = menuItems.toMutableList();
            items.add(
                1, ProfileItemData(
                    "profileDepositLimit",
                    111,
                    2131231360,
                    R.string.playerLimits
                )
            )
            userItemsLiveData.setValue(items)
            buildProfileItems()
        } else {
            userItemsLiveData.setValue(menuItems)
            buildProfileItems()
        }
        isLoadingLiveData.setValue(false)

        // subscribeOn runs the request on the io scheduler wherever it sits in the chain, while
        // observeOn delivers both callbacks on the main thread, where the LiveData writes happen.
        val request = mobileApi.getLiveCasinoList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // The newest version goes to the version row (versionCheckLiveData); a failure hides it.
        val observer = ConsumerSingleObserver<Any?>(
            { result -> profile.ui.ProfileViewModelObserver(this, 4)(result) },
            { error -> profile.ui.ProfileViewModelObserver(this, 5)(error) }
        )
        request.subscribe(observer)
        // ConsumerSingleObserver is itself a Disposable, so handing it to addDisposable gives the
        // base class a handle on this subscription.
        addDisposable(observer)
    }


    /**
     * Rebuilds itemsLiveData from scratch from hubItemsList and the current userItemsLiveData
     * value; since hubItemsList is a var, reassigning it only shows after calling this again.
     * Example: 2 hub items and 5 user entries give 9 entries: the hub header, 2 hub items, the
     * user_info header and 5 user items.
     */
    fun buildProfileItems() {
        val profilePageItems = mutableListOf<Any>()
        // The hub header appears only with at least one hub item, whereas the user_info header
        // below is always added, even when the user section is empty or null.
        if (hubItemsList.isNotEmpty()) {
            profilePageItems.add(NoOpEvent(R.string.hub))
        }
        hubItemsList.forEachIndexed { _, item ->
            profilePageItems.add(ProfilePageHubItem().apply { hubItems = item })
        }

        profilePageItems.add(NoOpEvent(R.string.user_info))

        userItemsLiveData.value?.forEachIndexed { _, item ->
            profilePageItems.add(ProfilePageUserItem().apply { userProfileItems = item })
        }
        itemsLiveData.setValue(profilePageItems)
    }
}
