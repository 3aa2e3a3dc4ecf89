package viewcapture

import android.view.View

/** The views collected for a capture, duplicates kept. */
class ViewCollector {
    val views = ArrayList<View>()
}
