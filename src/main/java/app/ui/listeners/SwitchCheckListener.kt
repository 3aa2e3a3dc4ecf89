package app.ui.listeners

import android.widget.CompoundButton
import com.belbetor.features.authorization.login.AuthFragment
import com.google.android.material.chip.Chip

/**
 * Multi-kind listener: `kind=0` forwards to the Chip's own checked-change listener;
 * `kind=1` invokes the callback only for changes made by pressing the button;
 * any other kind handles the AuthFragment toggle. `target` is the chip, callback or fragment.
 */
class SwitchCheckListener(
    val kind: Int,
    val target: Any,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Kind 0 relays to the chip's own listener field, which may be null. Kind 1 passes changes on
     * only while the button is pressed, so setChecked calls from code never reach the callback.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> (target as Chip).checkedChangeListener?.onCheckedChanged(buttonView, isChecked)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as (Boolean) -> Unit
                if (buttonView.isPressed) {
                    listener.invoke(isChecked)
                }
            }
            else -> {
                val fragment = target as AuthFragment
                val viewModel = fragment.viewModel
                // Checking with a blank username asks the view model to handle the toggle with
                // otpRequestCode and leaves saveUsernameEnabled unchanged. The label colour
                // follows isChecked either way.
                if (isChecked) {
                    val username = viewModel.usernameData.value as CharSequence?
                    if (username.isNullOrBlank()) {
                        viewModel.onToggleClicked(viewModel.otpRequestCode)
                    } else {
                        viewModel.saveUsernameEnabled = isChecked
                    }
                } else {
                    viewModel.saveUsernameEnabled = isChecked
                }
                fragment.setLabelColor(isChecked)
            }
        }
    }
}
