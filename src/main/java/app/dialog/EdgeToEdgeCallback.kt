package app.dialog

import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Keeps a bottom sheet's content clear of the status bar while it is expanded to the top of the
 * window: pads the sheet by the top inset once it reaches it.
 */
class EdgeToEdgeCallback(private val bottomSheet: FrameLayout?, private val insets: WindowInsetsCompat) :
    BottomSheetBehavior.BottomSheetCallback() {
    private var window: Window? = null
    private val initialPaddingTop = bottomSheet?.paddingTop ?: 0

    fun setWindow(window: Window?) {
        this.window = window
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        updatePadding(bottomSheet)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        updatePadding(bottomSheet)
    }

    private fun updatePadding(sheet: View) {
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val top = if (sheet.top < topInset) topInset - sheet.top + initialPaddingTop else initialPaddingTop
        if (sheet.paddingTop != top) sheet.setPadding(sheet.paddingLeft, top, sheet.paddingRight, sheet.paddingBottom)
    }
}
