package windows

import android.view.View
import android.view.WindowManager

/** The kinds of window a captured root view can sit in. */
enum class WindowType { IGNORED, ACTIVITY, DIALOG, TOOLTIP, TOAST }

/** Tells which kind of window a root view belongs to, from its window layout params. */
object WindowTypes {
    @JvmStatic
    fun typeOf(root: View): WindowType {
        val params = root.layoutParams as? WindowManager.LayoutParams ?: return WindowType.ACTIVITY
        return when (params.type) {
            WindowManager.LayoutParams.TYPE_TOAST -> WindowType.TOAST
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL -> WindowType.TOOLTIP
            WindowManager.LayoutParams.TYPE_BASE_APPLICATION -> WindowType.ACTIVITY
            WindowManager.LayoutParams.TYPE_APPLICATION -> WindowType.DIALOG
            else -> if (params.type in WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW..WindowManager.LayoutParams.LAST_SYSTEM_WINDOW) {
                WindowType.IGNORED
            } else {
                WindowType.DIALOG
            }
        }
    }
}
