package app.livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Sets a LiveData's value from any thread: directly on the main thread, else by posting it. */
object LiveDataHelper {
    @JvmStatic
    fun <T> setValue(value: T, liveData: MutableLiveData<T>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = value
        } else {
            liveData.postValue(value)
        }
    }
}
