package app.overlay

import android.content.Context
import android.provider.Settings

/** Whether the app may draw over other apps. [kind] names the caller's workaround. */
class OverlayPermissionCheck(val kind: Int) {
    fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)
}
