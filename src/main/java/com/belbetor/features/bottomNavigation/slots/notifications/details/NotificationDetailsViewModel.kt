/*
 * Fetches one notification by id as soon as the view model is constructed, asking for it in the
 * device's default language, and exposes three LiveData for data, loading and error. The request
 * runs on the IO scheduler and results arrive on the Android main thread, where LiveData.setValue
 * may be called. This class never writes the three LiveData itself.
 */
package com.belbetor.features.bottomNavigation.slots.notifications.details

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import functions.KindFunction
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.base.disposable.DisposableViewModel
import slotcallbacks.CallbackConsumer
import notificationdetails.NotificationDetailsViewModelCallback

class NotificationDetailsViewModel(
    notificationId: String
) : DisposableViewModel() {

    /**
     * Both casts throw ClassCastException if the locator returns a different service type.
     */
    val api: BannerRepository = (ApiServiceLocator.getApiService() as DefaultApiService).getMobileApiService()

    val notificationData: MutableLiveData<Any?> = MutableLiveData()
    val isLoading: MutableLiveData<Any?> = MutableLiveData()
    val errorMessage: MutableLiveData<Any?> = MutableLiveData()

    init {
        val mobileApi = api as MobileApiRepository
        // language is the ISO code of the default locale, for example "en" for an English locale.
        val obs = mobileApi.getNotificationsById(notificationId, java.util.Locale.getDefault().language)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val consumer1 = CallbackConsumer(18, NotificationDetailsViewModelCallback(this, 0))
        val consumer2 = CallbackConsumer(8, KindFunction(28))
        // The first consumer receives the success value and the second receives the error.
        val consumerPair = ConsumerSingleObserver(consumer1, consumer2)
        obs.subscribe(consumerPair)
        this.onReceive(consumerPair)
    }

}
