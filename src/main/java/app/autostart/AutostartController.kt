package app.autostart

import app.gestures.GestureInterceptor

/**
 * The SDK's running controller, whose gesture interceptor knows the current gesture and
 * activity that an error report's context (`evreFen.ErrorContext`) names. Nothing starts one yet,
 * so [instance] stays null.
 */
internal class AutostartController(val interceptor: GestureInterceptor) {
    companion object {
        @Volatile
        var instance: AutostartController? = null
    }
}
