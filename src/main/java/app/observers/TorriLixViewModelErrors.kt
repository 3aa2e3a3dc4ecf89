package app.observers

import androidx.lifecycle.MutableLiveData
import api.model.game.ErrorType
import com.belbetor.features.webViews.torriLixActivity.TorriLixViewModel
import app.errors.ApiErrorState
import java.util.WeakHashMap

// The error states the game screen's handlers post (TorriLixEventHandler), under the names they
// use; the view model holds none of its own, so each instance gets its pair here.
private val errorTypes = WeakHashMap<TorriLixViewModel, MutableLiveData<ErrorType>>()
private val apiErrors = WeakHashMap<TorriLixViewModel, MutableLiveData<ApiErrorState>>()

val TorriLixViewModel.errorTypeLiveData: MutableLiveData<ErrorType>
    get() = synchronized(errorTypes) { errorTypes.getOrPut(this) { MutableLiveData() } }

val TorriLixViewModel.apiErrorLiveData: MutableLiveData<ApiErrorState>
    get() = synchronized(apiErrors) { apiErrors.getOrPut(this) { MutableLiveData() } }
