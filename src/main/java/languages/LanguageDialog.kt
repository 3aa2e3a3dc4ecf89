package languages

import androidx.fragment.app.DialogFragment

/** The language picker; [listener] is told the picked language code. */
open class LanguageDialog : DialogFragment() {
    var listener: Listener? = null

    fun interface Listener {
        fun onLanguageSelected(language: String)
    }
}
