package v2

import androidx.lifecycle.MutableLiveData
import api.model.game.ErrorType
import app.base.locale.SingleUseValue

/** Hands a failed request's error kind to the screen, as a one-time value of [target]. */
object ErrorReporter {
    /** Sets the error on the main thread, where the request callbacks run. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> report(type: ErrorType, target: MutableLiveData<T>) {
        target.value = SingleUseValue(type) as T
    }

    /** Posts the error, so it may be called from any thread. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> postError(type: ErrorType, target: MutableLiveData<T>) {
        target.postValue(SingleUseValue(type) as T)
    }
}
