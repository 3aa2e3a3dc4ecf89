/*
 * Gives an activity's window bounds, read from the current window metrics on API 30 and later.
 */
package display2

import android.app.Activity
import android.graphics.Rect
import android.os.Build

/** The default [ActivityBoundsProvider]: the bounds of the activity's window. */
object ActivityBoundsProviderCompanion : ActivityBoundsProvider {
    override fun getBounds(activity: Activity): Rect =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds
        } else {
            // Before API 30, fills a new Rect with the decor view's visible display frame instead.
            Rect().also { activity.window.decorView.getWindowVisibleDisplayFrame(it) }
        }
}
