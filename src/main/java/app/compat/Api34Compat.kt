package app.compat

import android.app.Activity
import androidx.annotation.RequiresApi

/** Calls that exist only from API 34 (UPSIDE_DOWN_CAKE); callers check the version first. */
@RequiresApi(34)
object Api34Compat {
    /** The activity opens with no transition animation. */
    @JvmStatic
    fun applyToActivity(activity: Activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
    }
}
