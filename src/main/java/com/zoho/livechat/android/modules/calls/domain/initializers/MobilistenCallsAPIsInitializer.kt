package com.zoho.livechat.android.modules.calls.domain.initializers

import android.app.Application
import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApiImpl
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiq.mobilisten.calls.core.contracts.MobilistenContract
import com.zoho.salesiq.mobilisten.calls.core.initializers.MobilistenCallsInitializer
import com.zoho.salesiq.mobilisten.calls.core.initializers.interfaces.MobilistenInitializerResult

/**
 * Hands the SDK's calls API to the calls implementation, once per process; without the calls
 * library on the class path the loading fails and is only logged.
 */
internal object MobilistenCallsAPIsInitializer {
    @Volatile
    private var initialized = false

    @JvmStatic
    fun initializeIfNot(application: Application) {
        if (initialized) return
        initialized = true
        MobilistenCallsInitializer.initialize(object : MobilistenInitializerResult<MobilistenContract> {
            override fun onSuccess(result: MobilistenContract) = result.setApiInterface(application, MobilistenCallsApiImpl())

            override fun onFailure(throwable: Throwable) = LiveChatUtil.log(throwable)
        })
    }
}
