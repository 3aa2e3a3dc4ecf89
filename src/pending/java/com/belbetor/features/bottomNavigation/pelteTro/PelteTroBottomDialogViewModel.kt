package com.belbetor.features.bottomNavigation.pelteTro

import Ih.b_2
import Ph.c_2
import Xh.f_2
import androidx.compose.foundation.P0_2
import androidx.lifecycle.E_2
import callbacks.CallbackAdapter
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.base.BaseViewModel
import app.base.locale.SingleUseValue

class PelteTroBottomDialogViewModel : BaseViewModel() {
    private val repository = ApiServiceLocator.getApiService().getMobileApiService()
    val loading = E_2<SingleUseValue<Boolean>>()

    /**
     * timerValue may be null and is passed to setAutoPlay unchanged.
     */
    fun submitPelteTroLimits(isTimerSet: Boolean, timerValue: Int?) {
        // Loading is signalled before the request is built.
        loading.k(SingleUseValue(true))
        val single = repository.setAutoPlay(isTimerSet, timerValue)
            .e(b_2.a())
            .h(f_2.b)
        val observer = c_2(
            CallbackAdapter(9, P0_2(10)),
            CallbackAdapter(10, P0_2(11))
        )
        single.f(observer)
        // Kept with the view model's disposables so the subscription ends together with them.
        addDisposable(observer)
    }
}
