/*
 * Forwards the field's text to activity.i when the keyboard's Go action fires, and leaves every
 * other editor action unhandled.
 */
package app.factory

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity

class DeveloperActivationEditorActionListener(private val activity: DeveloperActivationActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            activity.i(v.text.toString())
            return true
        }
        // Returning false lets the system apply its default handling for Done, Next and other
        // actions.
        return false
    }
}
