package G9

import app.autostart.EventBus
import app.sdkstate.WebViewCallback

/**
 * The analytics SDK's call for a dynamic variable with a number value (AuthFragment sends the
 * user id after login). Like the other SDK calls it is queued until the SDK has started; there
 * WebViewCallback's kind 1 tracks it under [key].
 */
object DynamicVarTracker {

    @JvmStatic
    fun send(key: String, value: Long) {
        EventBus.instance.execute(true, WebViewCallback(key, value, 1))
    }
}
