package com.solraren.core.config

import app.config.refresh.RemoteConfigManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver(private val refresher: RemoteConfigManager) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // A set flag skips this resume once; otherwise each resume starts a refresh.
        if (refresher.initialized) {
            // Clearing the flag before returning keeps the skip to one resume each time the flag
            // is set.
            refresher.initialized = false
            return
        }
        refresher.startConfigurationDownload()
    }
}
