package tooltips

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

object TooltipHelper {
    /** Shows [title] and [description] in a small popup under [anchor]; a tap outside closes it. */
    @JvmStatic
    fun showInfo(anchor: View, title: String, description: String): PopupWindow {
        val text = TextView(anchor.context).apply {
            text = if (description.isEmpty()) title else "$title\n$description"
            setPadding(24, 16, 24, 16)
        }
        return PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            showAsDropDown(anchor)
        }
    }
}
