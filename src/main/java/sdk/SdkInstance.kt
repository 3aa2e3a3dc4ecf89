package sdk

import android.app.Application

/** The analytics SDK's running instance; [instance] is set once the SDK has started. */
class SdkInstance(val application: Application) {
    companion object {
        @JvmField
        var instance: SdkInstance? = null
    }
}
