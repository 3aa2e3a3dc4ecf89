package app.observers

import androidx.lifecycle.MutableLiveData
import api.model.game.ErrorType
import app.base.locale.SingleUseValue
import com.belbetor.features.webViews.torriLixActivity.TorriLixViewModel
import app.errors.ApiErrorState
import java.util.WeakHashMap

// The error states the game screen's handlers post (TorriLixEventHandler), under the names they
// use. The activity reads them from the view model's own live data, as single-use values: the
// error type from balanceLiveData (TorriLixUpdateHandler 0), the status code from
// openGameLiveData (TorriLixUpdateHandler 1). Each instance gets its pair here.
private val errorTypes = WeakHashMap<TorriLixViewModel, MutableLiveData<ErrorType>>()
private val apiErrors = WeakHashMap<TorriLixViewModel, MutableLiveData<ApiErrorState>>()

/** Hands each value set on it on to [target], wrapped as [wrap] gives it (posted values arrive through setValue). */
private class Forwarding<T>(private val target: MutableLiveData<Any>, private val wrap: (T) -> Any) : MutableLiveData<T>() {
    override fun setValue(value: T) {
        super.setValue(value)
        if (value != null) target.value = wrap(value)
    }
}

val TorriLixViewModel.errorTypeLiveData: MutableLiveData<ErrorType>
    get() = synchronized(errorTypes) { errorTypes.getOrPut(this) { Forwarding(balanceLiveData) { SingleUseValue(it) } } }

val TorriLixViewModel.apiErrorLiveData: MutableLiveData<ApiErrorState>
    get() = synchronized(apiErrors) { apiErrors.getOrPut(this) { Forwarding(openGameLiveData) { SingleUseValue(it.statusCode) } } }
