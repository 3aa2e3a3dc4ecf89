/*
 * Reacts to global layout passes on a view, with mode choosing what target is and what is done
 * with it. Mode 0 writes an inset visibility check into a Compose MutableState. Mode 1 and the
 * default compare the visible display frame with the root height to detect the keyboard: mode 1
 * then hides an auth logo, and the default updates a shared keyboardVisible flag. Mode 2, which
 * the secondary constructor builds, removes a FirstDrawDoneListener from the view's tree observer.
 */
package app.layout

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import com.belbetor.features.authorization.login.AuthFragment
import io.sentry.android.core.internal.util.FirstDrawDoneListener
import velderio.ui.VeldeRioFragment

class LayoutChangeListener(
    val view: View,
    val mode: Int,
    val target: Any,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Fixes mode 2 and stores the listener as target.
     */
    constructor(listener: FirstDrawDoneListener, view: View) : this(view, 2, listener)

    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                val window = target as MutableState<Boolean>
                val windowInsets = ViewCompat.getRootWindowInsets(view)
                // 8 is the inset type checked for visibility
                val insets = windowInsets?.isVisible(8) ?: false
                window.value = insets || false
            }
            1 -> {
                val rootView = view as ConstraintLayout
                val authFragment = target as AuthFragment
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = rootView.rootView.height

                // The keyboard counts as open when the strip below the visible frame is taller
                // than 15% of the root height. For example, with a height of 2000 and rect.bottom
                // at 1200, the gap of 800 exceeds 300, so the logo is hidden.
                val keypadHeight = screenHeight - rect.bottom
                val visibility = if (keypadHeight > screenHeight * 0.15) View.GONE else View.VISIBLE

                val logoBinding = authFragment.binding.logoBinding
                logoBinding.root.visibility = visibility
            }
            2 -> {
                view.viewTreeObserver.removeOnDrawListener(target as FirstDrawDoneListener)
            }
            else -> {
                val rootView = view as ConstraintLayout
                val veldeRioFragment = target as VeldeRioFragment
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = rootView.rootView.height

                val keypadHeight = screenHeight - rect.bottom

                val isKeyboardVisible = keypadHeight > screenHeight * 0.15

                // false is written only when the flag is currently true, so repeated layout passes
                // with the keyboard closed do not emit false again.
                if (isKeyboardVisible) {
                    veldeRioFragment.sharedViewModel.keyboardVisible.setValue(true)
                } else if (veldeRioFragment.sharedViewModel.keyboardVisible.value == true) {
                    veldeRioFragment.sharedViewModel.keyboardVisible.setValue(false)
                }
            }
        }
    }
}
