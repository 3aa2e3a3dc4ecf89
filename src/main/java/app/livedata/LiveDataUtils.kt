package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * The view models' ways of handing a value to their observers: [emit] sends it as a new event
 * every time, [update] only when it differs from the value held.
 */
object LiveDataUtils {
    @JvmStatic
    fun <T> emit(value: T, liveData: MutableLiveData<T>) {
        LiveDataHelper.setValue(value, liveData)
    }

    @JvmStatic
    fun <T> update(value: T, liveData: MutableLiveData<T>) {
        if (liveData.value != value) {
            LiveDataHelper.setValue(value, liveData)
        }
    }
}
