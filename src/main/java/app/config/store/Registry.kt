package app.config.store

import app.recording2.RecordingMode
import app.services2.AppServices
import initializer.ApplicationHolder

/**
 * The recording settings that the SDK's queued calls change (app/analytics/optin's
 * SdkOptInConsumer): the recording mode and the store of the SDK's local settings.
 */
object Registry {
    /** Null until a call chooses a mode. */
    @Volatile
    @JvmField
    var recordingMode: RecordingMode? = null

    /** The local settings of the application that the SDK started in. */
    val configHolder: ConfigHolder
        get() = ConfigHolder(AppServices.getInstance(ApplicationHolder.instance!!.application).preferences)
}

/** Holds the SDK's local settings store. */
class ConfigHolder(val store: Any)
