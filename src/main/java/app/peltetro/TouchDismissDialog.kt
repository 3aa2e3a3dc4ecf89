/*
 * Bottom-sheet dialog that catches every touch-down landing outside the sheet's visible area. It
 * shows the owning fragment's error state and consumes the event, so outside taps never reach the
 * default handling that could close the sheet.
 */
package app.peltetro

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.belbetor.R
import com.google.android.material.bottomsheet.BottomSheetDialog

@Suppress("unused")
class TouchDismissDialog(
    val fragment: PelteTroBottomDialogFragment,
    context: Context,
    theme: Int
) : BottomSheetDialog(context, theme) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val container = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val outRect = Rect()
            // If the sheet view is missing, the rectangle stays empty and contains() is false for
            // every point, so every touch-down counts as outside.
            container?.getGlobalVisibleRect(outRect)

            if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                fragment.showErrorState()
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
