package app.network.detection

import android.app.Application

/**
 * What the analytics SDK records of the device's screen: the height of the status bar, by which
 * window coordinates are moved up to give content coordinates.
 */
class DeviceInfo(val application: Application) {
    val statusBarHeight: Int
        get() {
            val resources = application.resources
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

    /** The offset between window and content coordinates: the status bar's height. */
    val verticalOffset: Int
        get() = statusBarHeight
}
