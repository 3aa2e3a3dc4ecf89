package capture

import windows.WindowType

/**
 * The capture's label code of each window type, by the type's ordinal: 1 ignored, 2 activity
 * window, 3 dialog window, 4 tooltip, 5 toast.
 */
object WindowTypeMappings {
    @JvmField
    val mapping: IntArray = IntArray(WindowType.values().size).also {
        it[WindowType.IGNORED.ordinal] = 1
        it[WindowType.ACTIVITY.ordinal] = 2
        it[WindowType.DIALOG.ordinal] = 3
        it[WindowType.TOOLTIP.ordinal] = 4
        it[WindowType.TOAST.ordinal] = 5
    }
}
