package com.belbetor

import android.app.Application
import android.os.Build
import androidx.work.Configuration
import app.casino.handlers.ForwardingCallback
import app.loader.MultiLoaderFactory
import app.torrilix.data.AppGeneralInfo
import com.belbetor.api.repository.ApiServiceLocator
import app.messaging.FirebaseMessagingHolder
import app.messaging.PreferenceStorage
import app.push.InboxPushHandler
import app.push.PushSettings
import app.handlers.SwitchLambda
import bootstrap.ExperienceAnalyticsModule
import sdk.init.SdkCore
import lifecycle.ActivityHolder
import java.util.Locale

/**
 * The app's Application: holds the values that the screens and the push handling share for the
 * process's lifetime.
 */
class BelbetorApp : Application(), Configuration.Provider {

    /** WorkManager starts on its first use with the default set-up (the chat SDK's workers). */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    /** The app's local key-value store; the push token callback writes the device uid into it. */
    lateinit var userLocaleStorage: PreferenceStorage

    override fun onCreate() {
        super.onCreate()
        userLocaleStorage = FirebaseMessagingHolder.preferenceStorage(this)
        // The push service's device token (the stand-in messaging.DeviceToken) goes to the push token callback,
        // which stores it as "firebase_device_uid"; the home screen registers it for the signed-in user
        messaging.DeviceToken.get(this).addOnCompleteListener(ForwardingCallback(0, this))
        // The repositories' service and session storage, which ApiServiceLocator hands out
        ApiServiceLocator.initialize(
            MultiLoaderFactory(this, 0),
            AppGeneralInfo(Build.VERSION.SDK_INT.toString(), Locale.getDefault().language, "2.46.0", "259")
        )
        // The push settings are stored and the inbox push handler made from them; it opens a push's
        // deeplink through this app, hears the push events and follows the activities
        InboxPushHandler.runtimeState = PushSettings().also { it.app = this }
        InboxPushHandler.instance = null
        PushSettings.restoreConnector(this)
        InboxPushHandler.instance.app = this
        InboxPushHandler.registerSubscriber(InboxPushHandler.instance)
        ActivityHolder.getInstance().register(this)
        // The analytics SDK: once its core is up, Experience Analytics is configured and started
        SdkCore.initialize(this) { SwitchLambda(1, ExperienceAnalyticsModule(), this)(it) }
    }

    companion object {
        /** The last value that a screen handed on; the last write wins. */
        @JvmField
        var currentValue: String? = null

        /**
         * The link that the last push asked to open (InboxPushHandler.openDeeplink); nothing reads it: the
         * push handler's context is this app, so the link always goes to the main screen as its "AppLink" extra.
         */
        @JvmField
        var lastUpdateTag: String? = null
    }
}
