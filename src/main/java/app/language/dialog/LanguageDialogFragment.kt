/*
 * Shows a dialog of three radio options for choosing a communication language, with the option for
 * the passed-in code already checked. LanguageSelectionListener handles a new check by reading
 * this fragment's binding, radio group and presenter fields, so these must be set before any
 * check. Both the choice and the dismissal reach the opener through presenter.
 */
package app.language.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.R
import app.databinding.RadioGroupBinding
import app.languages.WelcomeCallbacks

class LanguageDialogFragment : DialogFragment() {
    lateinit var binding: RadioGroupBinding
    lateinit var daysRadioGroup: RadioGroup

    /**
     * The opener sets this to receive the chosen code and the close notice; while it is null,
     * onDismiss reports nothing.
     */
    var presenter: WelcomeCallbacks? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.communication_language_dialog, container, false)

        daysRadioGroup = binding.optionGroup

        // Only "en", "ka" or "ru" pre-checks an option; a missing or other code leaves all three
        // unchecked.
        when (arguments?.getString("communication_language")) {
            "en" -> binding.firstOption.isChecked = true
            "ka" -> binding.secondOption.isChecked = true
            "ru" -> binding.thirdOption.isChecked = true
        }

        // The listener is attached after the pre-check, so the initial check does not count as a
        // user choice.
        daysRadioGroup.setOnCheckedChangeListener(LanguageSelectionListener(this))

        // Color 0 is fully transparent, so only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))

        return binding.root
    }


    /** However it closes, the screen that opened it turns its language button back on (it turned it off to open this). */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter?.onLanguageDialogClosed()
    }

}
