/*
 * Gives Java callers a single static entry point that hands an Application to the activities
 * manager, the init provider and the calls initializer, in that order, each through a try or
 * if-absent style call.
 */
package com.zoho.livechat.android

import android.app.Application
import com.zoho.livechat.android.modules.calls.domain.initializers.MobilistenCallsAPIsInitializer
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.provider.MobilistenInitProvider

object MobilistenActivityLifecycleCallbacks {

    @JvmStatic
    fun register(application: Application) {
        SalesIQActivitiesManager.tryRegisterCallbacks(application)
        MobilistenInitProvider.setApplicationIfAbsent(application)
        MobilistenCallsAPIsInitializer.initializeIfNot(application)
    }
}
