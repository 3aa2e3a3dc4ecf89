package com.belbetor.features.bottomNavigation.slots.notifications.details

import Ih.b_2
import Ph.c_2
import Xh.f_2
import androidx.lifecycle.MutableLiveData
import callbacks.LazyValue
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.base.disposable.DisposableViewModel
import io.sentry.android.core.I_2
import io.sentry.android.replay.capture.n_2
import notificationdetails.NotificationDetailsViewModelCallback

class NotificationDetailsViewModel(
    notificationId: String
) : DisposableViewModel() {

    val api: BannerRepository = (ApiServiceLocator.getApiService() as DefaultApiService).getMobileApiService()

    val notificationData: MutableLiveData<Any?> = MutableLiveData()
    val isLoading: MutableLiveData<Any?> = MutableLiveData()
    val errorMessage: MutableLiveData<Any?> = MutableLiveData()

    /**
     * The request starts once, when the view model is created; nothing here issues it again.
     */
    init {
        // Throws ClassCastException if the locator's service is not a MobileApiRepository.
        val mobileApi = api as MobileApiRepository
        // The current locale code is sent with the id, so the notification is requested in the
        // app's language.
        val obs = mobileApi.getNotificationsById(notificationId, mobileApi.getLocaleCode())
            .e(b_2.a())
            .h(f_2.b)
        val consumer1 = I_2(18, NotificationDetailsViewModelCallback(this, 0))
        val consumer2 = n_2(8, LazyValue(28))
        val consumerPair = c_2(consumer1, consumer2)
        obs.f(consumerPair)
        this.onReceive(consumerPair)
    }

}
