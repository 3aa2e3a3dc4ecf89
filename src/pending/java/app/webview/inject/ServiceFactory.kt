package app.webview.inject

import app.adapter3.DelegatingAdapter
import app.autostart.SdkInfoProvider
import app.messaging.util.MessagingUtils
import application.AppHolder

/**
 * Factory for [DownTime] with its adapter, state manager, event source and SDK info.
 */
private object ServiceFactory : Function0<Any> {

    /**
     * Builds a new DownTime on every call, with an adapter over the application context.
     */
    override fun invoke(): Any = DownTime(
        adapter = DelegatingAdapter(application = AppHolder.context),
        stateManager = MessagingUtils.getStateManager(),
        eventSource = MessagingUtils.getEventSource(),
        sdkInfo = SdkInfoProvider.provide()
    )
}
