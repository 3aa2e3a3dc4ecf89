/*
 * On each lifecycle stop, launches a BitmapRequest in the binding's coroutine scope, but only when
 * d2.z returns true for the binding's data store and FeatureFlag.LOG_MONITORING.
 */
package com.solraren.android.internal.core.logmonitor.processing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.shim.CoroutineLauncher
import com.google.android.gms.internal.measurement.d2
import details.DetailsBinding
import app.config.model.FeatureFlag
import app.overlay.BitmapRequest

    class LogProcessorLifeCycleObserver(private val binding: DetailsBinding) :
        DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            // The default onStop runs first, then the gated launch.
            super.onStop(owner)
            if (d2.z(binding.dataStore, FeatureFlag.LOG_MONITORING)) {
                CoroutineLauncher.launch(binding.scope, null, null, BitmapRequest(binding, null, 4), 3)
            }
        }
    }
