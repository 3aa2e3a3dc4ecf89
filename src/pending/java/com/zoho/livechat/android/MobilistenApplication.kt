package com.zoho.livechat.android

import android.app.Application
import android.os.SystemClock
import com.zoho.livechat.android.modules.calls.domain.initializers.MobilistenCallsAPIsInitializer
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.provider.MobilistenInitProvider
import io.sentry.android.core.performance.g_2

class MobilistenApplication : Application() {

    override fun onCreate() {
        @Suppress("UNUSED_VARIABLE")
        val sharedMetrics = g_2.Q
        // Records the onCreate start time only once
        val uptimeMillis = SystemClock.uptimeMillis()
        val metrics = g_2.c()
        val timeSpan = metrics.w
        if (timeSpan.i == 0L) {
            timeSpan.c(uptimeMillis)
            metrics.h(this)
        }
        SalesIQActivitiesManager.tryRegisterCallbacks(this)
        MobilistenInitProvider.setApplicationIfAbsent(this)
        MobilistenCallsAPIsInitializer.initializeIfNot(this)
        super.onCreate()
        // Called after super.onCreate, so it follows every other step in this method.
        g_2.d(this)
    }
}
