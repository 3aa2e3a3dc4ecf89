/*
 * Turns a radio-group check into a language code and hands it to the dialog's presenter half a
 * second later, locking the dialog in the meantime so no second choice or outside cancel happens.
 */
package app.language.dialog

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioGroup

class LanguageSelectionListener(private val dialog: LanguageDialogFragment) :RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val radioButtonID: Int = dialog.daysRadioGroup.checkedRadioButtonId
        val radioButton: View? = dialog.daysRadioGroup.findViewById(radioButtonID)
        // The checked button's position decides the code: index 0 gives "en", 1 gives "ka", 2
        // gives "ru".
        val idx: Int = dialog.daysRadioGroup.indexOfChild(radioButton)
        var language = ""
        if(idx == 0){
            language = "en"
        }else if(idx == 1) {
            language = "ka"
        }else if(idx == 2){
            language = "ru"
        }

        dialog.binding.firstOption.isClickable = false
        dialog.binding.secondOption.isClickable = false
        dialog.binding.thirdOption.isClickable = false

        // Taps outside no longer close the dialog while the delayed callback is pending.
        dialog.dialog?.setCanceledOnTouchOutside(false)

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ dialog.presenter!!.onLanguageSelected(language)}, 500)
    }
}
