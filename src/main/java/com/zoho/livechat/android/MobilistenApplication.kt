/*
 * Hooks Sentry's app-start metrics and the SDK's setup into Application.onCreate. The start time
 * is stamped before any other work, then the same three registration calls as
 * MobilistenActivityLifecycleCallbacks.register follow. Post-create metrics are reported after
 * super.onCreate().
 */
package com.zoho.livechat.android

import android.app.Application
import android.os.SystemClock
import com.zoho.livechat.android.modules.calls.domain.initializers.MobilistenCallsAPIsInitializer
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.provider.MobilistenInitProvider
import io.sentry.android.core.performance.AppStartMetrics

class MobilistenApplication : Application() {

    override fun onCreate() {
        @Suppress("UNUSED_VARIABLE")
        val sharedMetrics = AppStartMetrics.staticLock
        // Records the onCreate start time only once
        val uptimeMillis = SystemClock.uptimeMillis()
        val metrics = AppStartMetrics.getInstance()
        val timeSpan = metrics.applicationOnCreateTimeSpan
        // Zero is taken to mean no start has been recorded yet, and the lifecycle callbacks are
        // registered inside the same check, so they are added only together with the first stamp.
        if (timeSpan.startUptimeMs == 0L) {
            timeSpan.setStartedAt(uptimeMillis)
            metrics.registerLifecycleCallbacks(this)
        }
        SalesIQActivitiesManager.tryRegisterCallbacks(this)
        MobilistenInitProvider.setApplicationIfAbsent(this)
        MobilistenCallsAPIsInitializer.initializeIfNot(this)
        super.onCreate()
        AppStartMetrics.onApplicationPostCreate(this)
    }
}
