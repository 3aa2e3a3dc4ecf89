package backpress

import androidx.activity.OnBackPressedCallback

/** An enabled back-press callback that hands itself to [onBackPressed] on each back press. */
class BackPressedCallback(private val onBackPressed: (Any?) -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        onBackPressed(this)
    }
}
