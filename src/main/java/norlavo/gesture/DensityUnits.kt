package norlavo.gesture

import android.app.Application
import android.util.DisplayMetrics

/** Pixel to dp conversion for gesture tracking, as the tracker converts its velocities. */
object DensityUnits {
    /** [px] in dp on the application's screen, rounded to nearest; without an application the factor is 1. */
    fun e(px: Int, application: Application?): Int {
        val densityDpi = application?.resources?.displayMetrics?.densityDpi ?: DisplayMetrics.DENSITY_DEFAULT
        return (px / (densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()) + 0.5f).toInt()
    }
}
