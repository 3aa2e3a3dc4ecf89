package utils

import androidx.lifecycle.MutableLiveData

/** Sets [value] on [liveData] (main thread), as the view models' loading flags are set. */
fun <T> updateValue(value: T, liveData: MutableLiveData<T>) {
    liveData.value = value
}
