package app.util

import android.content.Context
import android.content.res.Resources
import android.view.View

/** What the capture code asks of a view: its class, its id's name, a colour as text. */
object ViewChecks {

    /** Whether [view]'s class, or one of its superclasses, has the simple name [simpleName]. */
    @JvmStatic
    fun isOfClass(view: View?, simpleName: String): Boolean {
        var type: Class<*>? = view?.javaClass
        while (type != null) {
            if (type.simpleName == simpleName) return true
            type = type.superclass
        }
        return false
    }

    /** The resource entry name of [id], or [fallback] for no id or an id the resources don't name. */
    @JvmStatic
    fun resourceName(id: Int, context: Context, fallback: String?): String? {
        if (id == View.NO_ID) return fallback
        return try {
            context.resources.getResourceEntryName(id)
        } catch (e: Resources.NotFoundException) {
            fallback
        }
    }

    /** [color] as "#AARRGGBB". */
    @JvmStatic
    fun colorHex(color: Int): String = String.format("#%08X", color)
}
