/*
 * Holds the account screen's rows and the requests that fill them. The constructor builds a fixed
 * list of title, field and divider rows, starts a summary request and publishes the list through
 * itemsLiveData, and each public load method starts one more request. Each request takes the first
 * emission as a Single, works on the io scheduler, delivers on the main thread to a pair of
 * success and error consumers, and is registered through addDisposable. The repository is always
 * cast to UserDataRepository, so any other AccountApi throws ClassCastException.
 */
package com.belbetor.features.bottomNavigation.profile.myAccount

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import app.profile.account.MyAccountCountdownTimer
import app.profile.account.MyAccountViewModelCallback
import app.adapter.fillAccountInfo
import androidx.lifecycle.MutableLiveData
import app.account.access.BetCalculator
import com.belbetor.R
import com.belbetor.api.retrofit.UserDataRepository
import com.belbetor.base.BaseViewModel
import functions.KindFunction
import app.account.AccountApi
import api.request2.IdDocumentsRequest
import api.request2.UserLangRequest
import app.account.response.UserProfileResponseModel
import app.promos.ConsumerAdapter as SlotsCallbackDispatcher
import app.userinfo.AccountDividerItem
import app.userinfo.AccountTitleItem
import app.userinfo.UserInfo

class MyAccountViewModel(
    private val userProfileRepository: AccountApi,
    val profileId: Int,
    val profileName: String?
) : BaseViewModel() {
    /**
     * This list is assigned once in the constructor, and each row's id matches its index, from 0
     * to 23.
     */
    val items: ArrayList<Any>
    var timer: MyAccountCountdownTimer? = null
    var lastResult: Int = 0
        private set
    var firstName: String? = null
    var lastName: String? = null

    var hasLoaded = false

    /**
     * These must stay above the init block, because Kotlin runs property initializers and init
     * blocks in source order and the constructor already publishes to itemsLiveData.
     */
    val itemsLiveData: MutableLiveData<List<Any>?> = MutableLiveData<List<Any>?>()
    val messageLiveData: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val loadingLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()


    /**
     * Any timer that has been set is cancelled when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        if (timer != null) {
            timer!!.cancel()
        }
    }

    init {
        val items: java.util.ArrayList<Any> = java.util.ArrayList<Any>()
        items.add(AccountTitleItem(0, R.string.account_info))
        // Field rows start blank, and rows 4, 7, 10, 11 and 23 carry the pencil drawable while the
        // others pass 0.
        items.add(UserInfo("", 1, R.string.account_nik_name, 0))
        items.add(UserInfo("", 2, R.string.account_first_name, 0))
        items.add(UserInfo("", 3, R.string.account_last_name, 0))
        items.add(
            UserInfo(
                "********",
                4,
                R.string.account_email,
                R.drawable.ic_adj_pencil
            )
        )




        items.add(AccountDividerItem(5))
        items.add(AccountTitleItem(6, R.string.account_personal_info))
        items.add(
            UserInfo(
                "",
                7,
                R.string.account_phone,
                R.drawable.ic_adj_pencil
            )
        )

        items.add(AccountDividerItem(8))
        items.add(AccountTitleItem(9, R.string.account_identification_info))
        items.add(
            UserInfo(
                "",
                10,
                R.string.account_personal_document_type,
                R.drawable.ic_adj_pencil
            )
        )
        items.add(
            UserInfo(
                "",
                11,
                R.string.account_personal_document_number,
                R.drawable.ic_adj_pencil
            )
        )
        items.add(AccountDividerItem(12))
        items.add(AccountTitleItem(13, R.string.account_home_location))
        items.add(UserInfo("", 14, R.string.account_reg_city, 0))
        items.add(UserInfo("", 15, R.string.account_reg_index, 0))
        items.add(UserInfo("", 16, R.string.account_address, 0))
        items.add(UserInfo("", 17, R.string.account_house_number, 0))
        items.add(UserInfo("", 18, R.string.account_street, 0))
        items.add(UserInfo("", 19, R.string.account_apartment, 0))
        items.add(UserInfo("", 20, R.string.account_country, 0))
        items.add(AccountDividerItem(21))
        items.add(
            AccountTitleItem(
                22,
                R.string.account_notifications
            )
        )
        items.add(
            UserInfo(
                " ",
                23,
                R.string.account_channel,
                R.drawable.ic_adj_pencil
            )
        )
        this.items = items


        // This request starts from the constructor, so it runs once per view-model instance, ahead
        // of the fragment's own load calls.
        val summary = (userProfileRepository as UserDataRepository).fetchSummary().firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // A success goes to the first consumer and an error to the second, including the
        // NoSuchElementException from firstOrError when the stream completes empty.
        val observer = ConsumerSingleObserver(
            SlotsCallbackDispatcher(15, MyAccountViewModelCallback(this, 0)),
            SlotsCallbackDispatcher(18, KindFunction(11))
        )
        summary.subscribe(observer)
        // The observer is itself a Disposable, so passing it to addDisposable keeps this
        // subscription tracked by the base view model.
        addDisposable(observer)


        fillAccountInfo(this.items, null, null, null, null)

        // setValue only works on the main thread, so the view model has to be created there, as it
        // is from the fragment's onCreateView.
        itemsLiveData.setValue(this.items)
    }

    fun refreshProfile() {
        // Each call starts a new request and does not cancel earlier ones, so repeated calls can
        // each deliver a result.
        val request = (userProfileRepository as UserDataRepository).execute(UserLangRequest(userProfileRepository.userId)).firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver(
            SlotsCallbackDispatcher(12, MyAccountViewModelCallback(this, 2)),
            SlotsCallbackDispatcher(13, MyAccountViewModelCallback(this, 3))
        )
        request.subscribe(observer)
        addDisposable(observer)
    }

    /** WS:getActionOTP for the picked communication language; its answer (case 5) opens the code screen. */
    fun requestLanguageOtp() {
        // subscribeWith returns the observer it subscribed, which lets the subscription and its
        // addDisposable registration happen in one expression.
        addDisposable((userProfileRepository as UserDataRepository).fetchSettings().firstOrError()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ConsumerSingleObserver(
                SlotsCallbackDispatcher(16, MyAccountViewModelCallback(this, 5)),
                SlotsCallbackDispatcher(17, MyAccountViewModelCallback(this, 6)))))
    }

    fun loadPreferences() {
        val request = (userProfileRepository as UserDataRepository).execute(IdDocumentsRequest(userProfileRepository.userId)).firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver(
            SlotsCallbackDispatcher(21, MyAccountViewModelCallback(this, 9)),
            SlotsCallbackDispatcher(11, MyAccountViewModelCallback(this, 1))
        )
        request.subscribe(observer)
        addDisposable(observer)
    }


    fun loadSubscription() {
        val request = (userProfileRepository as UserDataRepository).fetchNotifications().firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver(
            SlotsCallbackDispatcher(19, MyAccountViewModelCallback(this, 7)),
            SlotsCallbackDispatcher(20, MyAccountViewModelCallback(this, 8))
        )
        request.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * For example, a null statusId stores 0 in lastResult. If BetCalculator(0,
     * profileId).calculate() then returns any non-zero value, invalidateStatusId is called on the
     * result, while lastResult keeps the value read before that call.
     */
    fun applyResult(result: UserProfileResponseModel) {
        lastResult = result.statusId ?: 0

        val bc: BetCalculator = BetCalculator(lastResult, profileId)
        if (bc.calculate() != 0) result.invalidateStatusId()
    }
}
