package app.ui3

import android.app.Dialog
import android.content.Context

/** What a modal sheet's dialog may be dismissed by: [b], by the back key. */
class SheetDialogProperties(@JvmField val b: Boolean)

/**
 * A modal sheet's dialog window: [v] says whether back dismisses it, [m] is the sheet's dismiss request
 * (material3 1.3's sheet dialog wrapper, which the served material3 lacks).
 */
class SheetDialog(context: Context, @JvmField val v: SheetDialogProperties, @JvmField val m: () -> Unit) : Dialog(context)
