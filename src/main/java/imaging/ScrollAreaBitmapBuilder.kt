package imaging

import android.graphics.Bitmap
import debuglog.Logger

/**
 * The merged bitmap of a scrolled view's pages: [height] logical rows so far, stored at [scale]
 * (halved while it would pass [maxPixels]) in [config].
 */
class ScrollAreaBitmapBuilder {
    var bitmap: Bitmap? = null
    var height: Int = 0
    var maxPixels: Int = 12000000
    var scale: Double = 1.0
    val config: Bitmap.Config = Bitmap.Config.ARGB_8888

    companion object {
        val logger = Logger("ScrollAreaBitmapBuilder")
    }
}
