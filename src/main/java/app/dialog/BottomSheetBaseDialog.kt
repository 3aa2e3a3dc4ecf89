package app.dialog

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet dialog that keeps its sheet clear of the status bar as the window insets change. */
open class BottomSheetBaseDialog(context: Context, theme: Int = 0) : BottomSheetDialog(context, theme) {
    @JvmField
    var edgeToEdgeCallback: EdgeToEdgeCallback? = null

    /** The sheet's container, once the dialog has its content. */
    val bottomSheet: FrameLayout?
        get() = findViewById(com.google.android.material.R.id.design_bottom_sheet)
}
