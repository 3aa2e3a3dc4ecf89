package com.solraren.android.reactnative.workaround

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registers the SDK's observers with the process lifecycle. A lifecycle takes observers only on
 * the main thread, and a cross-platform layer may start the SDK from another thread, so off the
 * main thread the registration is posted there.
 */
class ReactNativeProcessLifecycle(
    val application: Application,
    owner: LifecycleOwner,
    processListener: LifecycleObserver,
    appObserver: LifecycleObserver,
) {
    init {
        val register = Runnable {
            owner.lifecycle.addObserver(processListener)
            owner.lifecycle.addObserver(appObserver)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) register.run() else Handler(Looper.getMainLooper()).post(register)
    }
}
