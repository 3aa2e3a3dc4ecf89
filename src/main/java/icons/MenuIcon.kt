package icons

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import contextmenu.TextMenuItem

/**
 * The icon of a context-menu row. [kind] says what [source] is: 1 a TextMenuItem (its theme
 * attribute), 2 an Icon of a text classification, 3 a RemoteAction (its icon).
 */
class MenuIcon(@JvmField val kind: Int, @JvmField val source: Any?) {
    fun drawable(context: Context): Drawable? = when (kind) {
        1 -> {
            val attrs = context.obtainStyledAttributes(intArrayOf((source as TextMenuItem).iconAttr))
            try {
                attrs.getDrawable(0)
            } finally {
                attrs.recycle()
            }
        }
        2 -> if (source is Drawable) source else (source as Icon).loadDrawable(context)
        else -> (source as RemoteAction).icon.loadDrawable(context)
    }
}
