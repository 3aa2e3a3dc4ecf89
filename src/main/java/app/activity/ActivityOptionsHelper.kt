package app.activity

import android.app.ActivityOptions
import android.os.Build

/** Prepares the options a PendingIntent is sent with. */
object ActivityOptionsHelper {
    /** From API 34 lets the sent intent start its activity from the background as its sender may. */
    @JvmStatic
    fun configure(options: ActivityOptions): ActivityOptions {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        }
        return options
    }
}
