/*
 * Adds to DisposableViewModel an untyped liveData stream and an errorCode stream, and clearValue
 * resets liveData to null.
 */
package com.belbetor.base

import androidx.lifecycle.MutableLiveData
import com.belbetor.base.disposable.DisposableViewModel

open class BaseViewModel: DisposableViewModel() {
    val liveData = MutableLiveData<Any?>()
    val errorCode = MutableLiveData<Int>()

    fun clearValue(){
        liveData.value = null
    }
}
