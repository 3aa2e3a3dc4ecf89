package actionbar

import android.view.Window
import androidx.appcompat.widget.Toolbar

/**
 * An action bar drawn by a toolbar: the window callback its menu is reported to and the wrapper
 * of the toolbar that shows the menu.
 */
class ToolbarMenuHost(@JvmField val windowCallback: Window.Callback, @JvmField val toolbarWrapper: ToolbarWrapper) {
    /** The toolbar the action bar draws into. */
    class ToolbarWrapper(@JvmField val toolbar: Toolbar)
}
